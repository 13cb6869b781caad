package d0;

/**
 * Compile stand-in for CameraX's SurfaceRequest; only library pieces use it.
 */
public class z1_2 {
}
