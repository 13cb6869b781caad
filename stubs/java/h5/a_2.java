package h5;

/** Stand-in for play-services' com.google.android.gms.common.internal.Preconditions. */
public final class a_2 {
    public static void f(Object reference) {
    }
}
