package androidx.camera.view;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Rational;

import androidx.camera.core.MeteringPointFactory;

/**
 * Camera stand-in for CameraX's PreviewViewMeteringPointFactory: maps preview view coordinates
 * to the camera surface (0..1 on each axis).
 */
public final class PreviewViewMeteringPointFactory extends MeteringPointFactory {

    /** The point used while the view has no size, the centre. */
    public static final PointF FALLBACK_POINT = new PointF(0.5f, 0.5f);

    /** View to surface transform; null while the view has no size. */
    public final Matrix matrix;

    public PreviewViewMeteringPointFactory(int width, int height) {
        super(width > 0 && height > 0 ? new Rational(width, height) : null);
        if (width > 0 && height > 0) {
            matrix = new Matrix();
            matrix.setScale(1f / width, 1f / height);
        } else {
            matrix = null;
        }
    }
}
