package observers;

/**
 * Compile stand-in for a CameraX observer wrapper; only library pieces use it.
 */
public class Observer {
    public void detach() {
    }
}
