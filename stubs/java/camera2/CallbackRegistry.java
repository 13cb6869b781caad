package camera2;

/**
 * Compile stand-in for CameraX camera2's Camera2CameraControlImpl.CameraCaptureCallbackSet; only library pieces use it.
 */
public class CallbackRegistry {
    public Object callbacks;
    public Object executors;
}
