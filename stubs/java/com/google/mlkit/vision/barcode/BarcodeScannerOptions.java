package com.google.mlkit.vision.barcode;

import java.util.concurrent.Executor;

/**
 * Stand-in for ML Kit's BarcodeScannerOptions, part of the detector stand-in: the formats to look
 * for as one bit per ML Kit format code (0: every format) and whether to report all potential
 * barcodes; the executor to detect on is not used.
 */
public class BarcodeScannerOptions {
    public final int formats;
    public final boolean allPotentialBarcodes;

    public BarcodeScannerOptions(int formats, boolean allPotentialBarcodes, Executor executor) {
        this.formats = formats;
        this.allPotentialBarcodes = allPotentialBarcodes;
    }
}
