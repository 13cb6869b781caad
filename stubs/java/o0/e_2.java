package o0;

/**
 * Stand-in for small library helpers merged into one class: a linear interpolation outline, a
 * string join and a null check.
 */
public final class e_2 {

    /** Linear interpolation, as the corner animation calls it: p(end, start, fraction, start). */
    public static float p(float end, float start, float fraction, float from) {
        return start + (end - from) * fraction;
    }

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
