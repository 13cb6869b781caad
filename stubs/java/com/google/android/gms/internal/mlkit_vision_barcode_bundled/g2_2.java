package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Stand-in for MessageLiteOrBuilder of ML Kit's bundled protobuf-lite runtime. */
public interface g2_2 {
}
