package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Stand-in for ByteString of ML Kit's bundled protobuf-lite runtime: J is the empty one. */
public abstract class w0_2 {
    public static w0_2 J;
}
