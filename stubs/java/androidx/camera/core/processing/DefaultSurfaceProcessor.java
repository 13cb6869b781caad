package androidx.camera.core.processing;

/**
 * Compile stand-in for CameraX's DefaultSurfaceProcessor; only library pieces use it.
 */
public class DefaultSurfaceProcessor {
    public boolean running;
    public OpenGlRenderer a;
}
