package o5;

/** Stand-in for ML Kit's barcode-internal helper (com.google.mlkit.vision.barcode.internal.zzb): c tells whether the thick model is used. */
public final class a_2 {
    public static boolean c() {
        return false;
    }
}
