package observers;

/**
 * Compile stand-in for a CameraX observer registration; only library pieces use it.
 */
public class ObserverRegistration {
    public boolean finished;

    public void dispatch() {
    }
}
