package camera2;

/**
 * Compile stand-in for CameraX camera2's Camera2CameraControlImpl; only library pieces use it.
 */
public class CameraImpl {
    public CallbackRegistry callbackRegistry;
}
