package scanmodel;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Stand-in for ML Kit's barcode result (com.google.mlkit.vision.barcode.common.Barcode), part of
 * the detector stand-in: what the detector found in a frame. formatCode uses ML Kit's codes
 * (CODE_128 1, CODE_39 2, CODE_93 4, CODABAR 8, DATA_MATRIX 16, EAN_13 32, EAN_8 64, ITF 128,
 * QR_CODE 256, UPC_A 512, UPC_E 1024, PDF417 2048, AZTEC 4096, unknown -1); wrapper holds the
 * structured record as a {@link scanner.ScanResultWrapper}.
 */
public class BarcodeResult {
    public final Rect boundingBox;
    public final Point[] cornerPoints;
    public final Object wrapper;
    private final int formatCode;
    private final String rawValue;
    private final String displayValue;
    private final byte[] rawBytes;

    public BarcodeResult(int formatCode, String rawValue, String displayValue, byte[] rawBytes,
            Rect boundingBox, Point[] cornerPoints, Object wrapper) {
        this.formatCode = formatCode;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.boundingBox = boundingBox;
        this.cornerPoints = cornerPoints;
        this.wrapper = wrapper;
    }

    public int formatCode() {
        return formatCode;
    }

    public String rawValue() {
        return rawValue;
    }

    public String displayValue() {
        return displayValue;
    }

    public byte[] rawBytes() {
        return rawBytes;
    }
}
