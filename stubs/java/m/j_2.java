package m;

/** Stand-in for a CameraX image-processor request wrapper. */
public class j_2 {
    public j_2(int kind, e0.n_2 request) {
    }
}
