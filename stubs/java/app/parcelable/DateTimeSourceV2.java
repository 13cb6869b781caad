package app.parcelable;

/**
 * Stand-in for ML Kit's calendar date-time in its barcode record (second record version), part of
 * the detector stand-in. Month is 1 to 12.
 */
public class DateTimeSourceV2 {
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;
    public final int second;
    public final boolean isUtc;
    public final String raw;

    public DateTimeSourceV2(int year, int month, int day, int hour, int minute, int second, boolean isUtc,
            String raw) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.isUtc = isUtc;
        this.raw = raw;
    }
}
