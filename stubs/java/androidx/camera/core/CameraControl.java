package androidx.camera.core;

import d0.b0_2;

/**
 * Camera stand-in for CameraX's CameraControl.
 */
public interface CameraControl {

    void setZoomRatio(float ratio);

    void startFocusAndMetering(b0_2 action);
}
