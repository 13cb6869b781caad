package y;

/**
 * Compile stand-in for CameraX camera2's CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper; only library pieces use it.
 */
public class e_2 {
    public Object b;
}
