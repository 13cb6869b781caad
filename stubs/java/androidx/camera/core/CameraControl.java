package androidx.camera.core;

/**
 * Camera stand-in for CameraX's CameraControl.
 */
public interface CameraControl {

    void setZoomRatio(float ratio);

    void startFocusAndMetering(FocusMeteringAction action);
}
