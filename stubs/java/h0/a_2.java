package h0;

/** Stand-in for CameraX's DirectExecutor. */
public class a_2 {
}
