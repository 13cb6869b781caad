package androidx.camera.core.processing.concurrent;

import androidx.camera.core.processing.OpenGlRenderer;

/**
 * Compile stand-in for CameraX's DualSurfaceProcessor; only library pieces use it.
 */
public class DualSurfaceProcessor {
    public boolean running;
    public OpenGlRenderer a;
}
