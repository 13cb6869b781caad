package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Stand-in for GeneratedMessageLite of ML Kit's bundled protobuf-lite runtime. */
public abstract class l1_2 {
    public static void i(Class type, l1_2 defaultInstance) {
    }

    public abstract Object n(l1_2 message, int method);

    public final Object d() {
        return null;
    }
}
