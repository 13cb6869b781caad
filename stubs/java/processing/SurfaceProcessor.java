package processing;

/**
 * Compile stand-in for CameraX's DefaultSurfaceProcessor; only library pieces use it.
 */
public class SurfaceProcessor {
    public boolean running;
}
