package r;

/** Stand-in for the names of datatransport's BackendResponse.Status values. */
public final class ResponseStatuses {
    public static String nameOf(int status) {
        return null;
    }
}
