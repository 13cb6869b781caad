package n7;

/** Stand-in for datatransport's runtime Logging. */
public final class t_2 {
    public static void a(String tag, String message, Object arg) {
    }

    public static String e(String tag) {
        return null;
    }
}
