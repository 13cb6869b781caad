package f0;

/**
 * Camera stand-in for CameraX's camera control (CameraControlInternal): keeps the torch state.
 */
public class t1_2 {

    /** Whether the torch is on. */
    public boolean torch;

    /** Turns the torch on or off (enableTorch). */
    public void m(boolean on) {
        torch = on;
    }
}
