package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Stand-in for Internal.FloatList of ML Kit's bundled protobuf-lite runtime. */
public interface p1_2 {
}
