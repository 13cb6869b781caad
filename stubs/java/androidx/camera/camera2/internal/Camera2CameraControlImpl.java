package androidx.camera.camera2.internal;

/**
 * Compile stand-in for CameraX camera2's Camera2CameraControlImpl; only library pieces use it.
 * Its private cameraCaptureCallbackSet is public here.
 */
public class Camera2CameraControlImpl {
    public CameraCaptureCallbackSet cameraCaptureCallbackSet;

    public void updateSessionConfig() {
    }

    /**
     * Compile stand-in for Camera2CameraControlImpl.CameraCaptureCallbackSet: the set of capture
     * callbacks and the map of their executors.
     */
    public static class CameraCaptureCallbackSet {
        public Object callbacks;
        public Object callbackExecutors;
    }
}
