package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Stand-in for a message type of ML Kit's bundled barcode protos (a field type of DetectorOptions). */
public class h3_2 {
}
