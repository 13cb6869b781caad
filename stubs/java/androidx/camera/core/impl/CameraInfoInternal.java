package androidx.camera.core.impl;

import androidx.camera.core.CameraInfo;
import androidx.lifecycle.MutableLiveData;

/**
 * Camera stand-in for CameraX's CameraInfoInternal: the camera state and the zoom state.
 */
public final class CameraInfoInternal implements CameraInfo {

    /**
     * Nothing sets this in this stub, so observers never get a camera state, unlike CameraX, which
     * posts states as the camera opens and closes.
     */
    private final MutableLiveData<Object> cameraState = new MutableLiveData<>();
    private final MutableLiveData<Object> zoomState;

    public CameraInfoInternal(MutableLiveData<Object> zoomState) {
        this.zoomState = zoomState;
    }

    public MutableLiveData<Object> getCameraState() {
        return cameraState;
    }

    @Override
    public MutableLiveData<Object> getZoomState() {
        return zoomState;
    }
}
