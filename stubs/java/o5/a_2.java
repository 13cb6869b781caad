package o5;

/** Stand-in for an ML Kit internal helper (internal.zzb): c tells whether the bundled (thick) model is used. */
public final class a_2 {
    public static boolean c() {
        return false;
    }
}
