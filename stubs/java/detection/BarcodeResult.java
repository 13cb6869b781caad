package detection;

import android.graphics.Point;
import android.graphics.Rect;

import m5.g_2;

/**
 * Detector stand-in: ML Kit's barcode result under the name the multi analyzer uses (bounds =
 * bounding box). The detector makes its results of this class.
 */
public final class BarcodeResult extends g_2 {

    public final Rect bounds;

    public BarcodeResult(int formatCode, String rawValue, String displayValue, byte[] rawBytes, Rect boundingBox,
            Point[] cornerPoints, Object wrapper) {
        super(formatCode, rawValue, displayValue, rawBytes, boundingBox, cornerPoints, wrapper);
        this.bounds = boundingBox;
    }
}
