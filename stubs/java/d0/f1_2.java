package d0;

import android.util.Rational;

/**
 * Camera stand-in for CameraX's MeteringPointFactory.
 */
public class f1_2 {

    /** The surface aspect ratio the points are made for. */
    public final Rational a;

    public f1_2(Rational a) {
        this.a = a;
    }
}
