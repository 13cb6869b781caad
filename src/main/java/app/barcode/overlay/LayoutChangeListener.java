package app.barcode.overlay;

import android.view.View;

import de.dalrerex.sdk.barcode.graphic.GraphicMultiOverlay;

/**
 * Marks the multi overlay's transform for rebuilding when the overlay is laid out anew.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final GraphicMultiOverlay overlay;

    public LayoutChangeListener(GraphicMultiOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        overlay.dirty = true;
    }
}
