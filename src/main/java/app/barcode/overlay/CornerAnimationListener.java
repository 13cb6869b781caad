/*
 * Receives each frame of the animator that BarcodeHighlighter starts and blends the four start
 * corners toward the four end corners by the animated fraction. It writes the results into the
 * owner's cornerPoints array and then asks the owner's overlay to redraw, so the next draw shows
 * the shape at that step.
 */
package app.barcode.overlay;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.PointF;

/**
 * Listens for animation updates to smoothly transition corner points
 * during barcode highlighting animations.
 */
public final class CornerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Start and end corners come in pairs that stay fixed for the whole animation; only the
     * fraction changes between frames.
     */
    public final PointF startTopLeft;
    public final PointF endTopLeft;
    public final PointF startTopRight;
    public final PointF endTopRight;
    public final PointF startBottomRight;
    public final PointF endBottomRight;
    public final PointF startBottomLeft;
    public final PointF endBottomLeft;
    /**
     * Read for its cornerPoints array, which is written, and its overlay, which is invalidated;
     * the listener keeps no other state.
     */
    public final BarcodeHighlighter owner;

    public CornerAnimationListener(
            PointF startTopLeft,
            PointF endTopLeft,
            PointF startTopRight,
            PointF endTopRight,
            PointF startBottomRight,
            PointF endBottomRight,
            PointF startBottomLeft,
            PointF endBottomLeft,
            BarcodeHighlighter owner
    ) {
        this.startTopLeft = startTopLeft;
        this.endTopLeft = endTopLeft;
        this.startTopRight = startTopRight;
        this.endTopRight = endTopRight;
        this.startBottomRight = startBottomRight;
        this.endBottomRight = endBottomRight;
        this.startBottomLeft = startBottomLeft;
        this.endBottomLeft = endBottomLeft;
        this.owner = owner;
    }

    /**
     * Moves the owner's corner points between their start and end positions and redraws the overlay.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each coordinate becomes start + (end - start) * fraction; with start (100, 200), end
        // (120, 180) and fraction 0.5, the corner is (110, 190).
        float lerp = animation.getAnimatedFraction();

        float topLeftX = this.startTopLeft.x;
        float topLeftY = this.startTopLeft.y;
        PointF topLeft = new PointF(
                topLeftX + (this.endTopLeft.x - topLeftX) * lerp,
                topLeftY + (this.endTopLeft.y - topLeftY) * lerp
        );

        float topRightX = this.startTopRight.x;
        float topRightY = this.startTopRight.y;
        PointF topRight = new PointF(
                topRightX + (this.endTopRight.x - topRightX) * lerp,
                topRightY + (this.endTopRight.y - topRightY) * lerp
        );

        float bottomRightX = this.startBottomRight.x;
        float bottomRightY = this.startBottomRight.y;
        PointF bottomRight = new PointF(
                bottomRightX + (this.endBottomRight.x - bottomRightX) * lerp,
                bottomRightY + (this.endBottomRight.y - bottomRightY) * lerp
        );

        float bottomLeftX = this.startBottomLeft.x;
        float bottomLeftY = this.startBottomLeft.y;
        PointF bottomLeft = new PointF(
                bottomLeftX + (this.endBottomLeft.x - bottomLeftX) * lerp,
                bottomLeftY + (this.endBottomLeft.y - bottomLeftY) * lerp
        );

        // The new points replace the array's elements in place, so nothing is written when the
        // owner has no corners.
        Point[] corners = this.owner.cornerPoints;
        if (corners != null) {
            // The int cast truncates toward zero, so 110.7 becomes 110 and the corners move in
            // whole-pixel steps.
            corners[0] = new Point((int) topLeft.x, (int) topLeft.y);
            corners[1] = new Point((int) topRight.x, (int) topRight.y);
            corners[2] = new Point((int) bottomRight.x, (int) bottomRight.y);
            corners[3] = new Point((int) bottomLeft.x, (int) bottomLeft.y);
        }

        // Without this, the changed corners would appear only when something else triggers a
        // redraw.
        this.owner.overlay.postInvalidate();
    }
}
