package androidx.camera.camera2.internal;

/**
 * Compile stand-in for CameraX camera2's Camera2CameraImpl; only library pieces use it. Its
 * members are public here; state is its camera state as an int.
 */
public class Camera2CameraImpl {
    public boolean configAndCloseActive;
    public boolean configAndCloseQueued;
    public int state;
    public int cameraDeviceError;
    public StateCallback stateCallback;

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

    public static String getErrorMessage(int errorCode) {
        return String.valueOf(errorCode);
    }

    /**
     * Compile stand-in for Camera2CameraImpl.StateCallback; camera is its enclosing camera.
     */
    public static class StateCallback {
        public Camera2CameraImpl camera;

        public boolean canTryOpen() {
            return false;
        }

        public void scheduleCameraReopen() {
        }

        /**
         * Compile stand-in for Camera2CameraImpl.StateCallback.ScheduledReopen; stateCallback is
         * its enclosing StateCallback.
         */
        public static class ScheduledReopen {
            public boolean cancelled;
            public Object stateCallback;
        }
    }
}
