package camera2;

/**
 * Compile stand-in for CameraX camera2's ZoomControl (its zoom state, zoom implementation and control all typed as it); only library pieces use it.
 */
public class ZoomControl {
    public boolean active;
    public ZoomControl currentZoomState;
    public ZoomControl zoomImpl;
    public ZoomControl cameraControl;

    public void setZoomRatio(float ratio) {
    }

    public void setZoomRatio(float ratio, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
    }

    public void updateSessionConfig() {
    }

    public void updateZoomState(zoom.ZoomStateSnapshot snapshot) {
    }
}
