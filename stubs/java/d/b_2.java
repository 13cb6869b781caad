package d;

/** Stand-in for an ML Kit barcode logging builder (com.google.android.gms.internal.mlkit_vision_barcode.zzrd). */
public class b_2 {
    public app.parcelable.uc K;
    public app.parcelable.id M;
}
