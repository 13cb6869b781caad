package cameraimpl;

/**
 * Compile stand-in for a CameraX camera2 holder of Camera2CameraImpl; only library pieces use it.
 */
public class CameraSessionHolder {
    public androidx.camera.camera2.internal.Camera2CameraImpl camera;
}
