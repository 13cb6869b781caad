package app.parcelable;

/**
 * Stand-in for ML Kit's structured barcode record (second record version), part of the detector
 * stand-in: the same parts as {@link RecordV1}, but its calendar event holds DateTimeSourceV2.
 */
public class RecordV2 {
    public int valueType;
    public CalendarEvent calendarEvent;
    public RecordV1.ContactInfo contactInfo;
    public RecordV1.DriverLicense driverLicense;
    public RecordV1.Email email;
    public RecordV1.Phone phone;
    public RecordV1.GeoPoint geoPoint;
    public RecordV1.Sms sms;
    public RecordV1.UrlBookmark url;
    public RecordV1.WiFi wifi;

    public static class CalendarEvent {
        public String summary;
        public String description;
        public String location;
        public String organizer;
        public String status;
        public DateTimeSourceV2 start;
        public DateTimeSourceV2 end;
    }
}
