package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.internal.zzh;

/**
 * Stand-in for ML Kit's BarcodeScanning, part of the detector stand-in: the barcode scanner for
 * the given formats.
 */
public final class BarcodeScanning {

    private BarcodeScanning() {
    }

    public static zzh getClient(BarcodeScannerOptions options) {
        return new zzh(options.formats);
    }
}
