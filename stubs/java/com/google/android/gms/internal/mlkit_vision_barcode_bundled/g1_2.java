package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Stand-in for FloatArrayList of ML Kit's bundled protobuf-lite runtime; a p1_2, as the messages keep it as one. */
public class g1_2 implements p1_2 {
    public static g1_2 L;
    public float[] J;
    public int K;

    public g1_2(float[] values, int size, boolean mutable) {
    }

    public void e(float value) {
    }
}
