package androidx.camera.core;

/**
 * Camera stand-in for CameraX's ZoomState.
 */
public final class ZoomState {

    private final float ratio;

    /**
     * Here a class that holds only the ratio; in CameraX, ZoomState is an interface that also
     * gives the minimum, maximum and linear zoom.
     */
    public ZoomState(float ratio) {
        this.ratio = ratio;
    }

    public float getZoomRatio() {
        return ratio;
    }
}
