package androidx.camera.core;

import androidx.lifecycle.LiveData;

/**
 * Camera stand-in for CameraX's CameraInfo.
 */
public interface CameraInfo {

    /** The live zoom state, a {@link ZoomState}. */
    LiveData<Object> getZoomState();
}
