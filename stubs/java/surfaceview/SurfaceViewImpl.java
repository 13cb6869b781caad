package surfaceview;

/**
 * Compile stand-in for CameraX view's SurfaceViewImplementation; only library pieces use it.
 */
public class SurfaceViewImpl {
    public SurfaceCallback surfaceCallback;
    public android.view.SurfaceView surfaceView;
}
