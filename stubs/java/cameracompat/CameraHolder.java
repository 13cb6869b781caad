package cameracompat;

/**
 * Compile stand-in for CameraX camera2's CameraManagerCompat.AvailabilityCallbackExecutorWrapper; only library pieces use it.
 */
public class CameraHolder {
    public android.hardware.camera2.CameraManager.AvailabilityCallback callback;
}
