package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Stand-in for ProtobufArrayList of ML Kit's bundled protobuf-lite runtime: L is its empty list. */
public class m2_2 {
    public static r1_2 L;
}
