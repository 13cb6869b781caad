package f0;

/** Stand-in for CameraX's OptionsBundle. */
public class m1_2 {
    public static m1_2 b(h1_2 config) {
        return null;
    }
}
