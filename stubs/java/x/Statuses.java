package x;

/** Stand-in for equals and hashCode of datatransport's BackendResponse.Status values. */
public final class Statuses {
    public static boolean isEqual(int status, int other) {
        return false;
    }

    public static int hashOf(int status) {
        return 0;
    }
}
