package cameraimpl;

/**
 * Compile stand-in for a CameraX camera2 wrapper around Camera2CameraImpl; only library pieces use it.
 */
public class CameraWrapper implements camerabase.Handle {
    public androidx.camera.camera2.internal.Camera2CameraImpl camera;
}
