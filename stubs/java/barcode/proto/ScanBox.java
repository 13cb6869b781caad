package barcode.proto;

/** Stand-in for the CalendarDateTime message of ML Kit's bundled barcode protos: only its default instance. */
public final class ScanBox {
    public static ScanBox getDefaultInstance() {
        return null;
    }
}
