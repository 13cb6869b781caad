package camera2compat;

/**
 * Compile stand-in for CameraX camera2's RequestMonitor listener; only library pieces use it.
 */
public interface RequestListener {
}
