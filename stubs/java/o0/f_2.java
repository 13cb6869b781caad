package o0;

/**
 * Compile stand-in for CameraX's DualSurfaceProcessor; only library pieces use it.
 */
public class f_2 {
    public n0.g_2 a;
}
