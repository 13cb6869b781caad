package x;

/** Stand-in for an ML Kit barcode log event (com.google.android.gms.internal.mlkit_vision_barcode.zzwe). */
public class l1_2 {
    public l1_2(d.b_2 options, int kind) {
    }
}
