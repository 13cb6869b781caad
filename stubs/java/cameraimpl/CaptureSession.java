package cameraimpl;

/**
 * Compile stand-in for CameraX camera2's SynchronizedCaptureSessionBaseImpl; only library pieces use it.
 */
public class CaptureSession {
    public CompatSession compatSession;
    public SessionRegistry registry;
    public java.util.concurrent.Executor executor;

    public void log(String message) {
    }
}
