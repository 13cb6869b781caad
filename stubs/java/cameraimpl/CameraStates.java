package cameraimpl;

/**
 * Compile stand-in for CameraX camera2's internal camera state names; only library pieces use it.
 */
public class CameraStates {
    public static String nameOf(int state) {
        return String.valueOf(state);
    }

    public static int ordinalOf(int state) {
        return state;
    }
}
