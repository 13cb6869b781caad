package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.internal.zzh;

import formats.FormatMask;

/**
 * Stand-in for ML Kit's BarcodeScanning, part of the detector stand-in: the barcode scanner for
 * the given formats.
 */
public final class BarcodeScanning {

    private BarcodeScanning() {
    }

    public static zzh getClient(FormatMask options) {
        return new zzh(options.formats);
    }
}
