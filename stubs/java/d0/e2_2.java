package d0;

/**
 * Camera stand-in for CameraX's ZoomState.
 */
public final class e2_2 {

    private final float ratio;

    public e2_2(float ratio) {
        this.ratio = ratio;
    }

    /** getZoomRatio */
    public float a() {
        return ratio;
    }
}
