package d0;

/**
 * Compile stand-in for CameraX's DynamicRange; only library pieces use it.
 */
public class z_2 {
}
