package d0;

/**
 * Camera stand-in for CameraX's CameraControl.
 */
public interface n_2 {

    /** setZoomRatio */
    void a(float ratio);

    /** startFocusAndMetering */
    void o(b0_2 action);
}
