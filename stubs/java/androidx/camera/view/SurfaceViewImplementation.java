package androidx.camera.view;

/**
 * Compile stand-in for CameraX view's SurfaceViewImplementation; only library pieces use it. Its
 * fields are public here.
 */
public class SurfaceViewImplementation {
    public SurfaceRequestCallback surfaceRequestCallback;
    public android.view.SurfaceView surfaceView;

    /**
     * Compile stand-in for SurfaceViewImplementation.SurfaceRequestCallback; its private members
     * are public here, and owner is its reference to the enclosing implementation.
     */
    public static class SurfaceRequestCallback {
        public boolean needToInvalidate;
        public boolean wasSurfaceProvided;
        public androidx.camera.core.SurfaceRequest surfaceRequest;
        public processing.SurfaceListener onSurfaceNotInUseListener;
        public android.util.Size targetSize;
        public SurfaceViewImplementation owner;

        public void cancelPreviousRequest() {
        }

        public boolean tryToComplete() {
            return false;
        }
    }
}
