package u3;

/** Stand-in for play-services' com.google.android.gms.common.internal.Objects. */
public final class Equality {
    public static boolean equal(Object a, Object b) {
        return false;
    }
}
