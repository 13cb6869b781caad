package sizes;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

/**
 * Screen and preview sizes for the scan screens.
 */
public final class ScreenSizes {

    /** Tall (20:9) screens, width first, on which the scan box takes other proportions. */
    public static final Size[] sizes = {
        new Size(720, 1600), new Size(1080, 2400), new Size(1440, 3200)};

    private ScreenSizes() {
    }

    /** The preview size that fills the whole screen: the screen's real size, upright. */
    public static Size findBestSize(Size displaySize) {
        return new Size(Math.min(displaySize.getWidth(), displaySize.getHeight()),
                Math.max(displaySize.getWidth(), displaySize.getHeight()));
    }

    /**
     * Whether every barcode lies in the part of the frame that the preview shows; the preview
     * fills the view and crops the frame's overflowing sides equally.
     */
    public static boolean isInsideView(List<Barcode> barcodes, PreviewView previewView, ImageProxy frame) {
        int frameWidth = frame.getImage().getWidth();
        int frameHeight = frame.getImage().getHeight();
        if (previewView.getWidth() == 0 || previewView.getHeight() == 0) {
            return true;
        }
        float scale = Math.max((float) previewView.getWidth() / frameWidth, (float) previewView.getHeight() / frameHeight);
        int shownWidth = Math.round(previewView.getWidth() / scale);
        int shownHeight = Math.round(previewView.getHeight() / scale);
        int left = (frameWidth - shownWidth) / 2;
        int top = (frameHeight - shownHeight) / 2;
        Rect shown = new Rect(left, top, left + shownWidth, top + shownHeight);
        for (Barcode barcode : barcodes) {
            if (barcode.getBoundingBox() == null || !shown.contains(barcode.getBoundingBox())) {
                return false;
            }
        }
        return true;
    }
}
