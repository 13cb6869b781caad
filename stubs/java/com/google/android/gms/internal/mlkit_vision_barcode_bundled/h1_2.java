package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Stand-in for GeneratedMessageLite.Builder of ML Kit's bundled protobuf-lite runtime. */
public class h1_2 {
    public h1_2(l1_2 defaultInstance) {
    }
}
