package app.parcelable;

/** Stand-in for an ML Kit barcode logging enum (com.google.android.gms.internal.mlkit_vision_barcode.zzra). */
public enum uc {
    TYPE_THICK, TYPE_THIN
}
