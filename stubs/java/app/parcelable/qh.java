package app.parcelable;

/** Stand-in for an ML Kit barcode logging interface (com.google.android.gms.internal.mlkit_vision_barcode.zzwo): a builds the log event. */
public interface qh {
    Object a();
}
