package cameraimpl;

/**
 * Compile stand-in for CameraX camera2's SynchronizedCaptureSession state callback; only library pieces use it.
 */
public class CaptureSequence {
    public void onClosed(CaptureSequence session) {
    }

    public void onFinished(CaptureSequence session) {
    }
}
