package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Stand-in for a message type of ML Kit's bundled barcode protos (the metadata field of ScanContent). */
public class j0_2 {
    public static j0_2 p() {
        return null;
    }
}
