package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Stand-in for a message type of ML Kit's bundled barcode protos (named in ScanContent's message info). */
public class i0_2 {
}
