package cameracore;

/**
 * Compile stand-in for CameraX's CameraControl.OperationCanceledException; only library pieces use it.
 */
public class CameraControlException extends Exception {
    public CameraControlException(String message) {
        super(message);
    }
}
