package f0;

/** Stand-in for CameraX's MutableOptionsBundle. */
public class h1_2 {
    public static h1_2 n() {
        return null;
    }

    public Object w(c_2 option) {
        return null;
    }

    public void O(c_2 option, Object value) {
    }
}
