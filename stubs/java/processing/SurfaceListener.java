package processing;

/**
 * Compile stand-in for CameraX view's surface listener; only library pieces use it.
 */
public interface SurfaceListener {
}
