package d0;

/**
 * Camera stand-in for CameraX's Camera: its info and its control.
 */
public interface l_2 {

    /** getCameraInfo */
    s_2 b();

    /** getCameraControl */
    n_2 i();
}
