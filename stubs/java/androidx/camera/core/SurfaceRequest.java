package androidx.camera.core;

/**
 * Compile stand-in for CameraX's SurfaceRequest; only library pieces use it.
 */
public class SurfaceRequest {
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer surfaceRecreationCompleter;
    public android.util.Size resolution;

    public void willNotProvideSurface() {
    }
}
