package app.parcelable;

/** Stand-in for an ML Kit barcode logging options type (com.google.android.gms.internal.mlkit_vision_barcode.zzrb). */
public class vc {
}
