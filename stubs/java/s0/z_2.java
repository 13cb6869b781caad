package s0;

/**
 * Compile stand-in for CameraX view's TextureViewImplementation; only library pieces use it.
 */
public class z_2 {
    public n0.d_2 l;
    public Object g;
    public Object h;
}
