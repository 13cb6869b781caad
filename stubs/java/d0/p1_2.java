package d0;

/**
 * Camera stand-in for CameraX's ImageProxy, as the failure listeners hold it.
 */
public interface p1_2 extends y0_2 {
}
