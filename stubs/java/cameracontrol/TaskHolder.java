package cameracontrol;

/**
 * Compile stand-in for a CameraX task holding a completer; only library pieces use it.
 */
public class TaskHolder {
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer;
}
