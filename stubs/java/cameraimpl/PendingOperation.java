package cameraimpl;

/**
 * Compile stand-in for a CameraX camera2 pending operation; only library pieces use it.
 */
public class PendingOperation {
}
