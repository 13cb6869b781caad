package cameraimpl;

/**
 * Compile stand-in for CameraX camera2's Camera2CameraImpl.StateCallback.ScheduledReopen; only library pieces use it.
 */
public class FlashController {
    public boolean cancelled;
    public Object request;

    public void scheduleReopen() {
    }
}
