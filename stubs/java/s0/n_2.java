package s0;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Rational;

import d0.f1_2;

/**
 * Camera stand-in for CameraX's PreviewViewMeteringPointFactory: maps preview view coordinates
 * to the camera surface (0..1 on each axis).
 */
public final class n_2 extends f1_2 {

    /** The point used while the view has no size, the centre. */
    public static final PointF d = new PointF(0.5f, 0.5f);

    /** View to surface transform; null while the view has no size. */
    public final Matrix c;

    public n_2(int width, int height) {
        super(width > 0 && height > 0 ? new Rational(width, height) : null);
        if (width > 0 && height > 0) {
            c = new Matrix();
            c.setScale(1f / width, 1f / height);
        } else {
            c = null;
        }
    }
}
