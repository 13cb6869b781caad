package androidx.camera.camera2.internal;

/**
 * Compile stand-in for CameraX camera2's CaptureSessionRepository; only library pieces use it. Its
 * fields are public here.
 */
public class CaptureSessionRepository {
    public final Object lock = new Object();
    public Object closingCaptureSession;
}
