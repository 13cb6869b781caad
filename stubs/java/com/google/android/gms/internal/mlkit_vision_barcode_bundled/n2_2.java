package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Stand-in for RawMessageInfo of ML Kit's bundled protobuf-lite runtime. */
public class n2_2 {
    public n2_2(Object defaultInstance, String info, Object[] objects) {
    }
}
