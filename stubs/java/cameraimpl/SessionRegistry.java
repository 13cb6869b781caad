package cameraimpl;

/**
 * Compile stand-in for CameraX camera2's CaptureSessionRepository; only library pieces use it.
 */
public class SessionRegistry {
    public final Object lock = new Object();
    public Object closingSessions;
}
