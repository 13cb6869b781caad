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
        public final String summary;
        public final String description;
        public final String location;
        public final String organizer;
        public final String status;
        public final DateTimeSourceV2 start;
        public final DateTimeSourceV2 end;

        public CalendarEvent(String summary, String description, String location, String organizer,
                String status, DateTimeSourceV2 start, DateTimeSourceV2 end) {
            this.summary = summary;
            this.description = description;
            this.location = location;
            this.organizer = organizer;
            this.status = status;
            this.start = start;
            this.end = end;
        }
    }
}
