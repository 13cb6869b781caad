package com.google.mlkit.vision.barcode.common;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Stand-in for ML Kit's barcode result, part of the detector stand-in: what the detector found in
 * a frame. The format uses ML Kit's codes (CODE_128 1, CODE_39 2, CODE_93 4, CODABAR 8,
 * DATA_MATRIX 16, EAN_13 32, EAN_8 64, ITF 128, QR_CODE 256, UPC_A 512, UPC_E 1024, PDF417 2048,
 * AZTEC 4096, unknown -1); wrapper holds the structured record as a {@link scanner.ScanResultWrapper}.
 */
public class Barcode {
    public final Object wrapper;
    private final Rect boundingBox;
    private final Point[] cornerPoints;
    private final int format;
    private final String rawValue;
    private final String displayValue;
    private final byte[] rawBytes;

    public Barcode(int format, String rawValue, String displayValue, byte[] rawBytes, Rect boundingBox,
            Point[] cornerPoints, Object wrapper) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.boundingBox = boundingBox;
        this.cornerPoints = cornerPoints;
        this.wrapper = wrapper;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public Point[] getCornerPoints() {
        return cornerPoints;
    }

    public int getFormat() {
        return format;
    }

    public String getRawValue() {
        return rawValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }
}
