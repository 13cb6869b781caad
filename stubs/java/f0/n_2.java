package f0;

/** Stand-in for CameraX's Quirks: z looks one quirk up by class. */
public class n_2 {
    public n_2(Object quirks) {
    }

    public o1_2 z(Class quirkClass) {
        return null;
    }
}
