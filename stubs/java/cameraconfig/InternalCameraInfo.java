package cameraconfig;

import androidx.lifecycle.y_2;

import cameracore.CameraInfo;

/**
 * Camera stand-in for CameraX's CameraInfoInternal: the camera state and the zoom state.
 */
public final class InternalCameraInfo implements CameraInfo {

    private final y_2 cameraState = new y_2();
    private final y_2 zoomState;

    public InternalCameraInfo(y_2 zoomState) {
        this.zoomState = zoomState;
    }

    public y_2 getCameraState() {
        return cameraState;
    }

    @Override
    public y_2 j() {
        return zoomState;
    }
}
