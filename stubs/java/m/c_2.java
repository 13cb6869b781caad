package m;

/** Stand-in for CameraX's InternalImageProcessor. */
public class c_2 {
    public c_2(Object a, Object b, Object c, int d, int e) {
    }
}
