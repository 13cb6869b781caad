package androidx.camera.camera2.internal.compat;

/**
 * Compile stand-in for CameraX camera2's CameraCaptureSessionCompat, for its capture callback
 * wrapper and the session it wraps; only library pieces use it.
 */
public class CameraCaptureSessionCompat {

    public android.hardware.camera2.CameraCaptureSession toCameraCaptureSession() {
        return null;
    }

    /**
     * Compile stand-in for CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper: b is the
     * wrapped callback.
     */
    public static class CaptureCallbackExecutorWrapper {
        public Object b;
    }
}
