package cameraimpl;

/**
 * Compile stand-in for CameraX camera2's CameraCaptureSessionCompat; only library pieces use it.
 */
public class CompatSession {
    public android.hardware.camera2.CameraCaptureSession unwrap() {
        return null;
    }
}
