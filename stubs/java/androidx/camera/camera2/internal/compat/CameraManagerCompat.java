package androidx.camera.camera2.internal.compat;

/**
 * Compile stand-in for CameraX camera2's CameraManagerCompat, for its availability callback
 * wrapper; only library pieces use it.
 */
public class CameraManagerCompat {

    /**
     * Compile stand-in for CameraManagerCompat.AvailabilityCallbackExecutorWrapper: wrappedCallback
     * is the callback it forwards to.
     */
    public static class AvailabilityCallbackExecutorWrapper {
        public android.hardware.camera2.CameraManager.AvailabilityCallback wrappedCallback;
    }
}
