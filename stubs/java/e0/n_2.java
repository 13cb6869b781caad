package e0;

/** Stand-in for CameraX's ImageProcessorRequest. */
public class n_2 {
    public n_2(n0.b_2 image) {
    }
}
