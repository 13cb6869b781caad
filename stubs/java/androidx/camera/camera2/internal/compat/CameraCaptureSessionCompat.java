package androidx.camera.camera2.internal.compat;

/**
 * Compile stand-in for CameraX camera2's CameraCaptureSessionCompat, for its capture callback
 * wrapper; only library pieces use it.
 */
public class CameraCaptureSessionCompat {

    /**
     * Compile stand-in for CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper: b is the
     * wrapped callback.
     */
    public static class CaptureCallbackExecutorWrapper {
        public Object b;
    }
}
