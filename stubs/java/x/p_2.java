package x;

/** Stand-in for the CallbackToFutureAdapter resolver lambda of CameraX's InternalImageProcessor. */
public class p_2 {
    public p_2(m.c_2 processor, int kind, m.j_2 request) {
    }
}
