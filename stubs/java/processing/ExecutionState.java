package processing;

/**
 * Compile stand-in for a CameraX execution state; only library pieces use it.
 */
public class ExecutionState {
}
