package o0;

/**
 * Stand-in for small library helpers merged into one class: a string join and a null check.
 */
public final class e_2 {

    /** Joins three strings. */
    public static String r(String first, String second, String third) {
        return first + second + third;
    }

    /** Throws NullPointerException for null. */
    public static void y(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
