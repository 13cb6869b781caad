package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Stand-in for Internal.EnumVerifier of ML Kit's bundled protobuf-lite runtime. */
public interface o1_2 {
    boolean a(int number);
}
