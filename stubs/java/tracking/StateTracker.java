package tracking;

/**
 * Compile stand-in for a CameraX state tracker; only library pieces use it.
 */
public class StateTracker {
    public void handle(processing.ExecutionState state, java.util.Map.Entry entry) {
    }
}
