/*
 * Helpers for rotations, sizes and rectangle mapping. Rotations are checked and normalized to 0,
 * 90, 180 or 270, sizes are swapped for sideways rotations, and aspect ratios are compared with a
 * one-pixel margin.
 */
package app.camera.util;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import r.i0_2;

import s3.x_2;

public abstract class GeometryUtils {
    /**
     * A square with sides of length 2 centered on the origin, used as the middle space in
     * getRectToRectMatrix.
     */
    public static final RectF UNIT_RECT = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);


    /**
     * Maps source onto UNIT_RECT, rotates about its center, mirrors across the vertical axis after
     * the rotation when asked, and then maps UNIT_RECT onto target. Centering on the origin is
     * what lets the rotation and the mirroring keep the rect in place.
     */
    public static Matrix getRectToRectMatrix(int rotationDegrees, RectF source, RectF target, boolean mirror) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(source, UNIT_RECT, Matrix.ScaleToFit.FILL);
        matrix.postRotate((float) rotationDegrees);
        if (mirror) {
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix targetMatrix = new Matrix();
        targetMatrix.setRectToRect(UNIT_RECT, target, Matrix.ScaleToFit.FILL);
        matrix.postConcat(targetMatrix);
        return matrix;
    }

    public static boolean isSideways(int rotationDegrees) {
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            return true;
        }
        if (rotationDegrees == 0 || rotationDegrees == 180) {
            return false;
        }
        throw new IllegalArgumentException(i0_2.a("Invalid rotation degrees: ", rotationDegrees));
    }

    // Ratios are compared with one pixel of tolerance; the first size's ratio is taken as is when exactSourceRatio is set.
    public static boolean isAspectRatioCompatible(Size size, boolean exactSourceRatio, Size target) {
        float minRatio;
        float maxRatio;
        if (exactSourceRatio) {
            maxRatio = (float) size.getWidth() / size.getHeight();
            minRatio = maxRatio;
        } else {
            maxRatio = (size.getWidth() + 1.0f) / (size.getHeight() - 1.0f);
            minRatio = (size.getWidth() - 1.0f) / (size.getHeight() + 1.0f);
        }
        float targetMaxRatio = (target.getWidth() + 1.0f) / (target.getHeight() - 1.0f);
        // Returns true when the two ratio ranges overlap. For example, 640x480 gives 639/481 to
        // 641/479 and 1920x1440 gives 1919/1441 to 1921/1439, and these ranges overlap.
        return maxRatio >= (target.getWidth() - 1.0f) / (target.getHeight() + 1.0f) && targetMaxRatio >= minRatio;
    }

    public static Size sizeOf(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static Size rotateSize(int rotationDegrees, Size size) {
        x_2.f("Invalid rotation degrees: " + rotationDegrees, rotationDegrees % 90 == 0);
        // For example, -90 normalizes to 270, so 640x480 becomes 480x640.
        return isSideways(normalizeDegrees(rotationDegrees)) ? new Size(size.getHeight(), size.getWidth()) : size;
    }

    public static RectF sizeToRectF(Size size) {
        float f = 0;
        return new RectF(f, f, size.getWidth() + 0, size.getHeight() + 0);
    }

    public static int normalizeDegrees(int degrees) {
        // Adding 360 before the second modulo brings negative values into range: -90 gives 270,
        // and 450 gives 90.
        return ((degrees % 360) + 360) % 360;
    }
}
