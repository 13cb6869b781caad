package d0;

/**
 * Camera stand-in for CameraX's FocusMeteringAction and its builder: built from a point, then
 * from the builder.
 */
public final class b0_2 {

    /** The point to focus on. */
    public final e1_2 point;

    /** FocusMeteringAction.Builder(point) */
    public b0_2(e1_2 point) {
        this.point = point;
    }

    /** FocusMeteringAction(builder), what Builder.build() gives. */
    public b0_2(b0_2 builder) {
        this.point = builder.point;
    }
}
