package app.parcelable;

/** Stand-in for an ML Kit barcode logging type (com.google.android.gms.internal.mlkit_vision_barcode.zzru). */
public class id {
    public id(m.w_2 builder) {
    }
}
