package androidx.camera.view;

/**
 * Compile stand-in for CameraX view's TextureViewImplementation; only library pieces use it.
 */
public class TextureViewImplementation {
    public n0.d_2 l;
    public Object g;
    public Object h;
}
