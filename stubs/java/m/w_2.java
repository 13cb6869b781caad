package m;

/** Stand-in for an ML Kit barcode logging builder (com.google.android.gms.internal.mlkit_vision_barcode.zzrs). */
public class w_2 {
    public app.parcelable.vc I;

    public w_2(Object unused) {
    }
}
