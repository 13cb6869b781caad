package androidx.camera.camera2.internal;

/**
 * Compile stand-in for CameraX camera2's ZoomControl (its zoom state and zoom implementation both
 * typed as it); only library pieces use it. Its private fields and updateLiveData are public here.
 */
public class ZoomControl {
    public boolean isActive;
    public ZoomControl currentZoomState;
    public ZoomControl zoomImpl;
    public Camera2CameraControlImpl camera2CameraControlImpl;

    public void setZoomRatio(float ratio) {
    }

    public void setZoomRatio(float ratio, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
    }

    public void updateLiveData(zoom.ZoomStateSnapshot snapshot) {
    }
}
