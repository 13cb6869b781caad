package surfaceview;

/**
 * Compile stand-in for CameraX view's SurfaceViewImplementation.SurfaceRequestCallback; only library pieces use it.
 */
public class SurfaceCallback {
    public boolean ignoreNextRequest;
    public boolean surfaceProvided;
    public androidx.camera.core.SurfaceRequest surfaceRequest;
    public processing.SurfaceListener surfaceListener;
    public android.util.Size targetSize;
    public SurfaceViewImpl owner;

    public void cancelPendingRequest() {
    }

    public boolean tryToComplete() {
        return false;
    }
}
