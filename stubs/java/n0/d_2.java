package n0;

/**
 * Compile stand-in for a CameraX listener remover; only library pieces use it.
 */
public class d_2 {
    public void a() {
    }
}
