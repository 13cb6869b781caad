package camera2compat;

/**
 * Compile stand-in for CameraX camera2's session state callback executor wrapper; only library pieces use it.
 */
public class SessionCallbackWrapper {
    public android.hardware.camera2.CameraCaptureSession.StateCallback callback;
}
