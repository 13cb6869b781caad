/*
 * Takes one barcode's corner points and, when an entry in allBarcodes has the same raw value,
 * starts a 100 ms animation. During that animation a CornerAnimationListener rewrites those
 * points, frame by frame, toward the detected barcode's corners. draw traces whatever the points
 * hold at that moment as a closed path, maps it through the overlay's matrix and paints it filled
 * and outlined. The listener and draw share the cornerPoints array: the listener writes it and
 * draw reads it.
 */
package app.barcode.overlay;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

import java.util.List;

import de.dalrerex.sdk.barcode.data.Barcode;
import de.dalrerex.sdk.barcode.graphic.GraphicMultiOverlay;
import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the outline of a barcode and animates its corners towards those of the
 * matching detected barcode.
 */
public final class BarcodeHighlighter {
    public final Barcode barcode;
    /**
     * Searched in list order by findMatchingCornerPoints, so when several entries share a raw
     * value only the first one's corners are used.
     */
    public final List allBarcodes;
    public final GraphicMultiOverlay overlay;
    public final Paint fillPaint;
    public final Paint strokePaint;
    /**
     * The reference never changes, but CornerAnimationListener replaces its four elements on every
     * animation frame, so draw sees a different shape as the animation runs.
     */
    public final Point[] cornerPoints;

    public BarcodeHighlighter(GraphicMultiOverlay overlay, Context context,
                              Barcode barcode, List allBarcodes) {
        // Each of these checks throws for a null argument, while barcode may be null; a null
        // barcode leaves cornerPoints null, so no animation starts and draw paints an empty path.
        Intrinsics.checkNotNullParameter(overlay, "overlay");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(allBarcodes, "allBarcodes");

        this.overlay = overlay;
        this.barcode = barcode;
        this.allBarcodes = allBarcodes;

        this.fillPaint = new Paint();
        this.strokePaint = new Paint();
        this.cornerPoints = barcode != null ? barcode.getCornerPoints() : null;

        int layoutHeight = overlay.getLayoutParams().height;
        this.fillPaint.setColor(ContextCompat.getColor(context, R.color.cyan_fill));
        this.fillPaint.setStyle(Paint.Style.FILL);

        this.strokePaint.setStyle(Paint.Style.STROKE);
        // Applied in canvas units, since draw transforms the path and not the canvas, so the
        // outline keeps the same thickness whatever the overlay matrix scales by.
        this.strokePaint.setStrokeWidth(10.0F);
        this.strokePaint.setColor(ContextCompat.getColor(context, R.color.cyan_stroke));
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);

        if (findMatchingCornerPoints() != null) {
            // Animate from the current corners to those of the matching detected barcode
            Point[] matchedCornerPoints = findMatchingCornerPoints();

            // Both arrays are read at indexes 0 to 3 below, so each must hold at least four
            // points, or ArrayIndexOutOfBoundsException is thrown.
            if (matchedCornerPoints != null && cornerPoints != null) {
                // The fraction runs linearly from 0 to 1 over 100 ms, so 50 ms in it is 0.5 and
                // the drawn corners are halfway between start and end.
                ValueAnimator cornerAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                cornerAnimator.setDuration(100L); // ANIMATION_DURATION
                Intrinsics.checkNotNullExpressionValue(cornerAnimator, "ofFloat(0f, 1f)\n        \u2026ation(ANIMATION_DURATION)");
                cornerAnimator.setInterpolator(new LinearInterpolator());

                // Start values are captured now as floats; the listener later puts new Point
                // objects into the array, so these copies stay the fixed origin for every frame.
                PointF startTopLeft = new PointF(cornerPoints[0].x, cornerPoints[0].y);
                PointF startTopRight = new PointF(cornerPoints[1].x, cornerPoints[1].y);
                PointF startBottomRight = new PointF(cornerPoints[2].x, cornerPoints[2].y);
                PointF startBottomLeft = new PointF(cornerPoints[3].x, cornerPoints[3].y);

                PointF endTopLeft = new PointF(matchedCornerPoints[0].x, matchedCornerPoints[0].y);
                PointF endTopRight = new PointF(matchedCornerPoints[1].x, matchedCornerPoints[1].y);
                PointF endBottomRight = new PointF(matchedCornerPoints[2].x, matchedCornerPoints[2].y);
                PointF endBottomLeft = new PointF(matchedCornerPoints[3].x, matchedCornerPoints[3].y);

                cornerAnimator.addUpdateListener(new CornerAnimationListener(
                        startTopLeft, endTopLeft,
                        startTopRight, endTopRight,
                        startBottomRight, endBottomRight,
                        startBottomLeft, endBottomLeft,
                        this));
                // Starts as soon as the highlighter is built, so the first frames can run before
                // draw is first called.
                cornerAnimator.start();
            }
        }
    }

    /**
     * Finds the corner points of the first detected barcode whose raw value matches this barcode.
     */
    public final Point[] findMatchingCornerPoints() {
        // Stays null when no entry matches or the list is empty, which makes the method return
        // null and the constructor skip the animation.
        Object matchingBarcode = null;

        // Find first matching barcode by comparing raw values
        for (Object element : allBarcodes) {
            // Every element must be an ML Kit Barcode, or the cast throws ClassCastException.
            com.google.mlkit.vision.barcode.common.Barcode candidate = (com.google.mlkit.vision.barcode.common.Barcode) element;
            // Intrinsics.areEqual is true when both values are null, so a null barcode or a null
            // raw value matches the first entry whose raw value is also null.
            if (Intrinsics.areEqual(this.barcode != null ? this.barcode.getRawValue() : null, candidate.getRawValue())) {
                matchingBarcode = element;
                break;
            }
        }

        com.google.mlkit.vision.barcode.common.Barcode match = (com.google.mlkit.vision.barcode.common.Barcode) matchingBarcode;
        return match != null ? match.getCornerPoints() : null;
    }

    /**
     * Draws the highlighter on the canvas.
     *
     * @param canvas The canvas to draw on
     */
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // A fresh path is built on each call from the points as they are now, so animation updates
        // appear without any cached shape to reset.
        Path path = new Path();
        int index = 0;

        // Check if cornerPoints is null
        if (cornerPoints != null) {
            // Points are joined in array order, with moveTo for the first and lineTo for the rest;
            // four points give a quadrilateral in the order 0, 1, 2, 3.
            for (Point point : cornerPoints) {
                if (index == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
                ++index;
            }
        }

        // Closing joins the last point back to the first; when cornerPoints is null the path stays
        // empty and nothing visible is drawn.
        path.close();
        // From frame to overlay coordinates.
        path.transform(overlay.matrix);
        // Fill goes first so that the stroke is painted over its edge.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        // Every call to draw requests another redraw of the overlay.
        this.overlay.postInvalidate();
    }
}
