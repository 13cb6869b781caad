package cameraimpl;

/**
 * Compile stand-in for a CameraX camera2 pending capture queue; only library pieces use it.
 */
public class PendingCaptureQueue {
    public final Object lock = new Object();
    public final java.util.List pending = new java.util.ArrayList();

    public void deliver(java.util.List requests) {
    }
}
