package x;

/** Stand-in for CameraX camera2's AE-mode helper: q tells whether an array holds a mode. */
public final class n_2 {
    public static boolean q(int[] modes, int mode) {
        return false;
    }
}
