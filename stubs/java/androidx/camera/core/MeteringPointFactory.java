package androidx.camera.core;

import android.util.Rational;

/**
 * Camera stand-in for CameraX's MeteringPointFactory.
 */
public class MeteringPointFactory {

    /** The surface aspect ratio the points are made for. */
    public final Rational surfaceAspectRatio;

    public MeteringPointFactory(Rational surfaceAspectRatio) {
        this.surfaceAspectRatio = surfaceAspectRatio;
    }
}
