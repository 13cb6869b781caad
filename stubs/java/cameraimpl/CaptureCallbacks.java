package cameraimpl;

/**
 * Compile stand-in for CameraX camera2's capture-callback count; only library pieces use it.
 */
public class CaptureCallbacks {
    public static int registeredCount;
}
