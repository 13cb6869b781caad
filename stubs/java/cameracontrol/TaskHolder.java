package cameracontrol;

/**
 * Compile stand-in for a CameraX task holding a completer; only library pieces use it.
 */
public class TaskHolder {
    public futures.Cancellable completer;
}
