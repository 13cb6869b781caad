package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Stand-in for AbstractProtobufList of ML Kit's bundled protobuf-lite runtime: I tells whether it is mutable. */
public class o0_2 {
    public boolean I;
}
