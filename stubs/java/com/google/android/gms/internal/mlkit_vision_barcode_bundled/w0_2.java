package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Stand-in for ByteString of ML Kit's bundled protobuf-lite runtime: J is the empty one, h tells whether it is flat, e is its tree depth. */
public abstract class w0_2 {
    public static w0_2 J;

    public boolean h() {
        return false;
    }

    public int e() {
        return 0;
    }
}
