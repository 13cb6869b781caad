package app.parcelable;

/**
 * Stand-in for ML Kit's calendar date-time in its barcode record (second record version), part of
 * the detector stand-in. Month is 1 to 12.
 */
public class DateTimeSourceV2 {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public boolean isUtc;
    public String raw;
}
