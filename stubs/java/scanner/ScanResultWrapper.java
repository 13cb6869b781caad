package scanner;

/**
 * Stand-in for ML Kit's barcode source behind a result, part of the detector stand-in: kind 0 holds
 * a {@link app.parcelable.RecordV1}, any other kind a {@link app.parcelable.RecordV2}.
 */
public class ScanResultWrapper {
    public final int kind;
    public final Object source;

    public ScanResultWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
