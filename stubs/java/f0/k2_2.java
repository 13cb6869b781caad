package f0;

/** Stand-in for CameraX's UseCaseConfig: A is its capture type option. */
public interface k2_2 {
    c_2 A = null;
}
