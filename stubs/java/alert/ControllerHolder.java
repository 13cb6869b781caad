package alert;

/**
 * Compile stand-in for a CameraX holder of a target; only library pieces use it.
 */
public class ControllerHolder {
    public Object target;
}
