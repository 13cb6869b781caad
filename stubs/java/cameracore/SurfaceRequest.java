package cameracore;

/**
 * Compile stand-in for CameraX's SurfaceRequest; only library pieces use it.
 */
public class SurfaceRequest {
    public concurrent.Completer surfaceCompleter;
    public android.util.Size resolution;

    public void cancel() {
    }
}
