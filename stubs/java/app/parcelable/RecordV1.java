/*
 * Holds one decoded barcode record as plain public fields; nothing ties valueType to the part that
 * is filled, the other parts stay null unless a caller sets them, and each nested constructor only
 * assigns its arguments, keeping arrays and nested objects by reference, with no null or range
 * checks.
 */
package app.parcelable;

/**
 * Stand-in for ML Kit's structured barcode record (first record version), part of the detector
 * stand-in. valueType tells which part is filled: 0 unknown, 1 contact, 2 email, 3 ISBN, 4 phone,
 * 5 product, 6 SMS, 7 text, 8 URL, 9 Wi-Fi, 10 geo, 11 calendar event, 12 driver licence. Its
 * parts are the nested classes (RecordV2 shares all but the calendar event).
 */
public class RecordV1 {
    public int valueType;
    public CalendarEvent calendarEvent;
    public ContactInfo contactInfo;
    public DriverLicense driverLicense;
    public Email email;
    public Phone phone;
    public GeoPoint geoPoint;
    public Sms sms;
    public UrlBookmark url;
    public WiFi wifi;

    public static class CalendarEvent {
        public final String summary;
        public final String description;
        public final String location;
        public final String organizer;
        public final String status;
        public final DateTimeSource start;
        public final DateTimeSource end;

        public CalendarEvent(String summary, String description, String location, String organizer,
                String status, DateTimeSource start, DateTimeSource end) {
            this.summary = summary;
            this.description = description;
            this.location = location;
            this.organizer = organizer;
            this.status = status;
            this.start = start;
            this.end = end;
        }
    }

    public static class ContactInfo {
        public final PersonName name;
        public final String organization;
        public final String title;
        public final Phone[] phones;
        public final Email[] emails;
        public final String[] urls;
        public final Address[] addresses;

        public ContactInfo(PersonName name, String organization, String title, Phone[] phones, Email[] emails,
                String[] urls, Address[] addresses) {
            this.name = name;
            this.organization = organization;
            this.title = title;
            this.phones = phones;
            this.emails = emails;
            this.urls = urls;
            this.addresses = addresses;
        }
    }

    public static class PersonName {
        public final String formattedName;
        public final String pronunciation;
        public final String prefix;
        public final String firstName;
        public final String middleName;
        public final String lastName;
        public final String suffix;

        public PersonName(String formattedName, String pronunciation, String prefix, String firstName,
                String middleName, String lastName, String suffix) {
            this.formattedName = formattedName;
            this.pronunciation = pronunciation;
            this.prefix = prefix;
            this.firstName = firstName;
            this.middleName = middleName;
            this.lastName = lastName;
            this.suffix = suffix;
        }
    }

    /** type: 0 unknown, 1 work, 2 home. */
    public static class Address {
        public final int type;
        public final String[] addressLines;

        public Address(int type, String[] addressLines) {
            this.type = type;
            this.addressLines = addressLines;
        }
    }

    /** type: 0 unknown, 1 work, 2 home. */
    public static class Email {
        public final int type;
        public final String address;
        public final String subject;
        public final String body;

        public Email(int type, String address, String subject, String body) {
            this.type = type;
            this.address = address;
            this.subject = subject;
            this.body = body;
        }
    }

    /** type: 0 unknown, 1 work, 2 home, 3 fax, 4 mobile. */
    public static class Phone {
        public final String number;
        public final int type;

        public Phone(String number, int type) {
            this.number = number;
            this.type = type;
        }
    }

    public static class DriverLicense {
        public final String documentType;
        public final String firstName;
        public final String middleName;
        public final String lastName;
        public final String gender;
        public final String addressStreet;
        public final String addressCity;
        public final String addressState;
        public final String addressZip;
        public final String licenseNumber;
        public final String issueDate;
        public final String expiryDate;
        public final String birthDate;
        public final String issuingCountry;

        public DriverLicense(String documentType, String firstName, String middleName, String lastName,
                String gender, String addressStreet, String addressCity, String addressState, String addressZip,
                String licenseNumber, String issueDate, String expiryDate, String birthDate,
                String issuingCountry) {
            this.documentType = documentType;
            this.firstName = firstName;
            this.middleName = middleName;
            this.lastName = lastName;
            this.gender = gender;
            this.addressStreet = addressStreet;
            this.addressCity = addressCity;
            this.addressState = addressState;
            this.addressZip = addressZip;
            this.licenseNumber = licenseNumber;
            this.issueDate = issueDate;
            this.expiryDate = expiryDate;
            this.birthDate = birthDate;
            this.issuingCountry = issuingCountry;
        }
    }

    public static class GeoPoint {
        public final double latitude;
        public final double longitude;

        public GeoPoint(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public static class Sms {
        public final String message;
        public final String phoneNumber;

        public Sms(String message, String phoneNumber) {
            this.message = message;
            this.phoneNumber = phoneNumber;
        }
    }

    public static class UrlBookmark {
        public final String title;
        public final String url;

        public UrlBookmark(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }

    /** encryptionType: 1 open, 2 WPA, 3 WEP. */
    public static class WiFi {
        public final String ssid;
        public final String password;
        public final int encryptionType;

        public WiFi(String ssid, String password, int encryptionType) {
            this.ssid = ssid;
            this.password = password;
            this.encryptionType = encryptionType;
        }
    }
}
