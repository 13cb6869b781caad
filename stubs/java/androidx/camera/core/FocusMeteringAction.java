package androidx.camera.core;

/**
 * Camera stand-in for CameraX's FocusMeteringAction: a request to focus on a point.
 */
public final class FocusMeteringAction {

    /** The point to focus on. */
    public final MeteringPoint point;

    /** What Builder.build() gives. */
    public FocusMeteringAction(Builder builder) {
        this.point = builder.point;
    }

    /** Camera stand-in for CameraX's FocusMeteringAction.Builder. */
    public static final class Builder {

        private final MeteringPoint point;

        public Builder(MeteringPoint point) {
            this.point = point;
        }
    }
}
