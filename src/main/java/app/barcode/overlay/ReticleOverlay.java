/*
 * Prepares, at construction, the paints and the scanning-box bounds that subclasses use in draw.
 * The box is centred in the overlay and sized from the overlay's width and height at that moment.
 * Displays whose real size is in a listed set get one set of proportions and all others get
 * another. Box shape 2 makes the box square, and colours, stroke width and corner radius come from
 * app resources.
 */
package app.barcode.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.Size;
import android.view.Display;

import de.dalrerex.sdk.barcode.graphic.GraphicOverlay;
import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class of the barcode reticle: holds its paints and the bounds of the scanning box.
 */
public abstract class ReticleOverlay {
    public final Context context;
    public final Paint strokePaint;
    public final Paint backgroundPaint;
    public final Paint clearPaint;
    public final RectF bounds;
    public final float cornerRadius;

    public ReticleOverlay(GraphicOverlay graphicOverlay) {
        Intrinsics.checkNotNullParameter(graphicOverlay, "overlay");

        Context context = graphicOverlay.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "overlay.context");
        this.context = context;

        Paint paint = new Paint();
        paint.setColor(
                ContextCompat.getColor(this.context, R.color.barcode_reticle_stroke)
        );
        paint.setStyle(Paint.Style.STROKE);
        // getDimensionPixelOffset truncates the dimension to whole pixels, so the width is always
        // an integer value.
        paint.setStrokeWidth(
                (float) this.context.getResources().getDimensionPixelOffset(
                        R.dimen.barcode_reticle_stroke_width
                )
        );
        this.strokePaint = paint;

        Paint paint2 = new Paint();
        paint2.setColor(
                ContextCompat.getColor(this.context, R.color.barcode_reticle_background)
        );
        this.backgroundPaint = paint2;

        Paint paint3 = new Paint();
        // Shares the reticle stroke width, and its CLEAR transfer mode makes every pixel it covers
        // transparent.
        paint3.setStrokeWidth(this.strokePaint.getStrokeWidth());
        paint3.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint3;

        // Also truncated to whole pixels; the CornerPathEffect below uses the same radius.
        this.cornerRadius =
                (float) this.context.getResources().getDimensionPixelOffset(
                        R.dimen.barcode_reticle_corner_radius
                );

        Paint paint4 = new Paint();
        paint4.setColor(-1);
        paint4.setStyle(Paint.Style.STROKE);
        paint4.setStrokeWidth(this.strokePaint.getStrokeWidth());
        paint4.setPathEffect(new CornerPathEffect(this.cornerRadius));

        // Read only once, here; before layout both are 0, which makes every box size 0 and the
        // bounds the empty rectangle (0, 0, 0, 0).
        float maxWidth = (float) graphicOverlay.getWidth();
        float maxHeight = (float) graphicOverlay.getHeight();

        // The box takes other proportions when the display's real size is one of the listed sizes,
        // and is square for box shape 2.
        float boxWidth;
        float boxHeight;
        sizing:
        {
            // With no display, for example before the overlay is attached, the default proportions
            // below are used.
            if (graphicOverlay.getDisplay() != null) {
                Size[] tallScreenSizes = sizes.ScreenSizes.sizes;
                Display display = graphicOverlay.getDisplay();
                Intrinsics.checkNotNullExpressionValue(display, "overlay.display");
                Point point = new Point();
                display.getRealSize(point);
                Size screenSize = new Size(point.x, point.y);
                Math.max(screenSize.getWidth(), screenSize.getHeight());
                Math.min(screenSize.getWidth(), screenSize.getHeight());
                // Which real sizes count as listed is decided by ArraysKt.contains against ScreenSizes.sizes. The
                // size is taken in its current orientation, width first.
                if (kotlin.collections.ArraysKt.contains(tallScreenSizes, screenSize)) {
                    float factor = 10;
                    // Keeps five sixths of the width: with maxWidth 1200 it is 1200 - 1200 * 10 /
                    // 60 = 1000.
                    boxWidth = maxWidth - maxWidth * factor / 60;
                    Integer shape = graphicOverlay.getBoxShape();
                    if (shape == null || shape.intValue() != 2) {
                        // Keeps three thirteenths of the height: with maxHeight 1300 it is 1300 -
                        // 10 * 1300 / 13 = 300.
                        boxHeight = maxHeight - factor * maxHeight / 13;
                        break sizing;
                    }
                    // Box shape 2 makes the height equal the width, giving a square.
                    boxHeight = boxWidth;
                    break sizing;
                }
            }
            // Keeps twelve twenty-seconds of the width: with maxWidth 1100 it is 1100 - 10 * 1100
            // / 22 = 600.
            boxWidth = maxWidth - 10 * maxWidth / 22;
            Integer shape = graphicOverlay.getBoxShape();
            if (shape == null || shape.intValue() != 2) {
                // Works out to one sixth of the height: with maxHeight 1200 it is 1200 - (1200 -
                // 200) = 200.
                boxHeight = maxHeight - (maxHeight - maxHeight / 6);
            } else {
                boxHeight = boxWidth;
            }
        }

        float centerX = maxWidth / 2.0F;
        float centerY = maxHeight / 2.0F;
        float halfWidth = boxWidth / 2.0F;
        float halfHeight = boxHeight / 2.0F;
        // The box is centred: a 1100 by 1200 overlay with a 600 by 200 box gives left 250, top
        // 500, right 850 and bottom 700.
        this.bounds = new RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
    }

    /**
     * Draws the reticle.
     *
     * @param canvas the canvas to draw on
     */
    public abstract void draw(Canvas canvas);
}
