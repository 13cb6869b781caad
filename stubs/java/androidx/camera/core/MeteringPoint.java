package androidx.camera.core;

import android.util.Rational;

/**
 * Camera stand-in for CameraX's MeteringPoint: a point of the camera surface, 0..1 on each axis.
 */
public final class MeteringPoint {

    public final float x;
    public final float y;

    public MeteringPoint(float x, float y, Rational aspectRatio) {
        this.x = x;
        this.y = y;
    }
}
