package cameraimpl;

/**
 * Compile stand-in for CameraX camera2's Camera2CameraImpl; only library pieces use it.
 */
public class CameraSession {
    public boolean configAndCloseActive;
    public boolean configAndCloseQueued;
    public int state;
    public int deviceError;
    public FlashController reopenHandler;

    public void debugLog(String message, Throwable error) {
    }

    public void forceOpen(boolean fromScheduledReopen) {
    }

    public void tryOpen(boolean fromScheduledReopen) {
    }

    public boolean canFinishClose() {
        return false;
    }

    public void finishClose() {
    }

    public void restart() {
    }

    public static String errorName(int error) {
        return String.valueOf(error);
    }
}
