package effects;

/**
 * Compile stand-in for CameraX's DualSurfaceProcessor; only library pieces use it.
 */
public class EffectProcessor {
    public boolean running;
}
