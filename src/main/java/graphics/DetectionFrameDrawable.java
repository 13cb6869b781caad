package graphics;

import android.graphics.Canvas;

import app.barcode.overlay.ReticleOverlay;

import de.dalrerex.sdk.barcode.graphic.GraphicOverlay;

/**
 * The detection frame: dims the overlay around the scan box and outlines the box, with the scan
 * line while its animation runs.
 */
public final class DetectionFrameDrawable extends ReticleOverlay {

    private final GraphicOverlay overlay;
    private final DetectionFrameAnimation animation;

    public DetectionFrameDrawable(GraphicOverlay overlay, DetectionFrameAnimation animation) {
        super(overlay);
        this.overlay = overlay;
        this.animation = animation;
    }

    @Override
    public void draw(Canvas canvas) {
        // The box is sized from the overlay, which has no size yet when the screen makes this
        // frame; it is sized again once the overlay is laid out.
        if (bounds.isEmpty() && overlay.getWidth() > 0) {
            bounds.set(new DetectionFrameDrawable(overlay, animation).bounds);
        }
        int layer = canvas.saveLayer(null, null);
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), backgroundPaint);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, clearPaint);
        canvas.restoreToCount(layer);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint);
        if (animation.animatorSet.isRunning()) {
            float y = bounds.top + bounds.height() * animation.progress;
            canvas.drawLine(bounds.left, y, bounds.right, y, strokePaint);
        }
    }
}
