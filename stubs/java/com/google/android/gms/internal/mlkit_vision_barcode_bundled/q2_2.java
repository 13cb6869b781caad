package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Stand-in for RopeByteString of ML Kit's bundled protobuf-lite runtime; a w0_2 (ByteString), as h5.c_2 builds ropes of them. */
public class q2_2 extends w0_2 {
    public static int[] P;
    public int K;
    public w0_2 L;
    public w0_2 M;

    public q2_2(w0_2 left, w0_2 right) {
    }

    public static int t(int depth) {
        return 0;
    }
}
