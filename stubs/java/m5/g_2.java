package m5;

import android.graphics.Point;
import android.graphics.Rect;

import scanmodel.BarcodeResult;

/**
 * Detector stand-in: ML Kit's barcode result under the name the result posters and the
 * highlighter use (b = format, c = corner points, d = raw value).
 */
public class g_2 extends BarcodeResult {

    public final Point[] c;

    public g_2(int formatCode, String rawValue, String displayValue, byte[] rawBytes, Rect boundingBox,
            Point[] cornerPoints, Object wrapper) {
        super(formatCode, rawValue, displayValue, rawBytes, boundingBox, cornerPoints, wrapper);
        this.c = cornerPoints;
    }

    public int b() {
        return formatCode();
    }

    public String d() {
        return rawValue();
    }
}
