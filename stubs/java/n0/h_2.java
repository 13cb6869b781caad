package n0;

/**
 * Compile stand-in for CameraX's DefaultSurfaceProcessor; only library pieces use it.
 */
public class h_2 {
    public n0.g_2 a;
}
