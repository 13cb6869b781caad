package h3;

/** Stand-in for play-services' GmsLogger. */
public class g_2 {
    /**
     * Ignores all its arguments, including the tag and prefix that GmsLogger keeps.
     */
    public g_2(int level, String tag, String prefix) {
    }

    public boolean a(int level) {
        return false;
    }

    public String b(String message) {
        return null;
    }
}
