package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;

/** Stand-in for a sibling message of ML Kit's bundled barcode protos: only its default instance. */
public final class ScanHints {
    public static l1_2 getDefaultInstance() {
        return null;
    }
}
