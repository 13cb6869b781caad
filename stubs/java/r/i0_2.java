package r;

/** Stand-in for a string helper of the shrunk libraries: a appends a number to a text. */
public final class i0_2 {
    public static String a(String text, int number) {
        return null;
    }
}
