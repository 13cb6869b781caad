/*
 * Checks how a detector result and its RecordV1 become the typed Barcode, running under
 * Robolectric so the Android classes work. Each test wraps a payload and a record in a detector
 * barcode, runs it through addDetectedBarcode by way of parse, and compares the entity that comes
 * out. SEPA, Swiss QR and the German medication plan use valueType 7 and are recognised from the
 * text itself. Contacts, events, Wi-Fi, licences, email, phone, SMS, URL and geo points come from
 * the part of the record that is filled in. The last test writes parsed barcodes to a Parcel and
 * reads them back to check that nothing is lost.
 */
package barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;

import app.parcelable.DateTimeSource;
import app.parcelable.RecordV1;

import de.dalrerex.sdk.barcode.data.Barcode;
import de.dalrerex.sdk.barcode.data.BarcodeFormat;
import de.dalrerex.sdk.barcode.data.BarcodeType;
import de.dalrerex.sdk.barcode.data.entities.AddressType;
import de.dalrerex.sdk.barcode.data.entities.CalendarDateTime;
import de.dalrerex.sdk.barcode.data.entities.CalendarEvent;
import de.dalrerex.sdk.barcode.data.entities.ContactInfo;
import de.dalrerex.sdk.barcode.data.entities.DEMedicationPlan;
import de.dalrerex.sdk.barcode.data.entities.DEMedicationPlanMedication;
import de.dalrerex.sdk.barcode.data.entities.DriverLicense;
import de.dalrerex.sdk.barcode.data.entities.Email;
import de.dalrerex.sdk.barcode.data.entities.EmailType;
import de.dalrerex.sdk.barcode.data.entities.GeoPoint;
import de.dalrerex.sdk.barcode.data.entities.Phone;
import de.dalrerex.sdk.barcode.data.entities.PhoneType;
import de.dalrerex.sdk.barcode.data.entities.SepaPaymentInfo;
import de.dalrerex.sdk.barcode.data.entities.Sms;
import de.dalrerex.sdk.barcode.data.entities.SwissQRPaymentInfo;
import de.dalrerex.sdk.barcode.data.entities.UrlBookmark;
import de.dalrerex.sdk.barcode.data.entities.WiFi;
import de.dalrerex.sdk.barcode.data.entities.WifiEncryptionType;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scanner.ScanResultWrapper;

/** Detector results, filled as the detector fills them, parsed into the typed Barcode. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeParserTest {

    /**
     * The detector format value that the tests expect to come out as QR_CODE, as the format check
     * in the SEPA test confirms.
     */
    private static final int QR = 256;
    /**
     * The Swiss payment payload is joined with CRLF, and its blank lines fill the unused
     * final-payee block. The test checks fields on both sides of that block, so each line must
     * keep its position, and blank ones must come back as empty strings.
     */
    private static final String SWISS = String.join("\r\n", "SPC", "0200", "1", "CH4431999123000889012", "S",
            "Robert Schneider AG", "Rue du Lac", "1268", "2501", "Biel", "CH", "", "", "", "", "", "", "",
            "1949.75", "CHF", "S", "Pia-Maria Rutschmann-Schnyder", "Grosse Marktgasse", "28", "9400",
            "Rorschach", "CH", "QRR", "210000000003139471430009017", "Order of 15 June", "EPD");
    /**
     * The medication plan is one XML string. P holds the patient, A the issuer with a timestamp, O
     * the weight and a p flag, and S a group with an M medication, a nested W ingredient, an X
     * free text and an R recipe.
     */
    private static final String PLAN = "<MP v=\"026\" U=\"02BD2867FB024401A590D59D94E1FFAE\" l=\"de-DE\">"
            + "<P g=\"Juergen\" f=\"Wernersen\" b=\"19400324\"/>"
            + "<A n=\"Praxis Dr. Mueller\" s=\"Schlossstr. 22\" z=\"10555\" c=\"Berlin\" t=\"2024-03-01T12:30:45\"/>"
            + "<O w=\"75\" p=\"1\"/>"
            + "<S c=\"411\"><M p=\"230272\" a=\"Metoprolol\" m=\"1\" v=\"1\" i=\"Bei Bedarf\">"
            + "<W w=\"Metoprololsuccinat\" s=\"95 mg\"/></M><X t=\"Vor dem Essen\"/><R t=\"Ibuprofen\" x=\"Schmerz\"/></S></MP>";

    /**
     * Gives a record with only valueType set; each typed test below pairs one valueType with the
     * one part of the record it fills in.
     */
    private static RecordV1 record(int valueType) {
        RecordV1 record = new RecordV1();
        record.valueType = valueType;
        return record;
    }

    /**
     * Builds a detector barcode the way the detector fills one: the same string as raw and display
     * value, its UTF-8 bytes, a fixed 100x100 box at (10,20), two corner points, and the record
     * carried in the ScanResultWrapper. addDetectedBarcode appends the converted barcode to the
     * list, and exactly one entry is expected, so a result that is dropped or added twice fails
     * here.
     */
    private static Barcode parse(int format, String value, RecordV1 record, Bitmap bitmap) throws Exception {
        // The class is named in full because the library's own Barcode is imported under the same
        // simple name.
        com.google.mlkit.vision.barcode.common.Barcode result = new com.google.mlkit.vision.barcode.common.Barcode(format, value, value, value.getBytes(StandardCharsets.UTF_8),
                new Rect(10, 20, 110, 120), new Point[] {new Point(10, 20), new Point(110, 20)},
                new ScanResultWrapper(0, record));
        ArrayList<Barcode> list = new ArrayList<>();
        BarcodeParserKt.addDetectedBarcode(result, list, bitmap, "/files/code.png");
        assertEquals(1, list.size());
        return list.get(0);
    }

    /**
     * The same call without a bitmap, for tests that need no image.
     */
    private static Barcode parse(int format, String value, RecordV1 record) throws Exception {
        return parse(format, value, record, null);
    }

    @Test
    public void sepaPayloadWithCrlfLinesGivesCleanFields() throws Exception {
        // CR characters must not leak into the fields: each field loses its trailing CR, and the
        // two empty lines before the remittance text stay in place as empty strings.
        Barcode barcode = parse(QR, "BCD\r\n002\r\n1\r\nSCT\r\nBFSWDE33BER\r\nMax Mustermann\r\n"
                + "DE33100205000001194700\r\nEUR123.45\r\n\r\n\r\nInvoice 42", record(7));
        assertEquals(BarcodeType.SEPA, barcode.getType());
        assertEquals(BarcodeFormat.QR_CODE, barcode.getFormat());
        assertEquals(new SepaPaymentInfo("BCD", "002", "1", "SCT", "BFSWDE33BER", "Max Mustermann",
                "DE33100205000001194700", "EUR123.45", "", "", "Invoice 42"), barcode.getSepaPaymentInfo());
    }

    @Test
    public void swissQrPayloadFillsEachFieldFromItsLine() throws Exception {
        // The blank final-payee block gives an empty final payee name, while the fields on either
        // side of it keep their line positions.
        SwissQRPaymentInfo info = parse(QR, SWISS, record(7)).getSwissQRPaymentInfo();
        assertEquals("CH4431999123000889012", info.getIBAN());
        assertEquals("Robert Schneider AG", info.getPayeeName());
        assertEquals("Biel", info.getPayeeTownName());
        assertEquals("", info.getFinalPayeeName());
        assertEquals("1949.75", info.getAmount());
        assertEquals("CHF", info.getCurrency());
        assertEquals("Pia-Maria Rutschmann-Schnyder", info.getFinalPayerName());
        assertEquals("QRR", info.getReferenceType());
        assertEquals("210000000003139471430009017", info.getReference());
        assertEquals("Order of 15 June", info.getAdditionalInfoUnstructured());
        assertEquals("EPD", info.getAdditionalInfoTrailer());
    }

    @Test
    public void germanMedicationPlanIsReadFromItsXml() throws Exception {
        // No part of the record is filled in, so the plan must be recognised from its XML text
        // alone.
        Barcode barcode = parse(16, PLAN, record(7));
        assertEquals(BarcodeType.DE_MEDICATION_PLAN, barcode.getType());
        DEMedicationPlan plan = barcode.getMedicationPlan();
        assertEquals("02BD2867FB024401A590D59D94E1FFAE", plan.getInstanceID());
        assertEquals("026", plan.getDocumentVersion());
        assertEquals("Juergen", plan.getPatient().getFirstName());
        assertEquals("19400324", plan.getPatient().getBirthDate());
        assertEquals("75", plan.getPatient().getWeight());
        // A p attribute of 1 on the O element sets pregnant to true; breastfeeding has no
        // attribute, so it stays false.
        assertEquals(true, plan.getPatient().getPregnant());
        assertEquals(false, plan.getPatient().getBreastFeeding());
        assertEquals("Praxis Dr. Mueller", plan.getDoctor().getIssuer());
        // The timestamp is split into a CalendarDateTime whose arguments run day, hour, minute,
        // month, second, year. Then come the UTC flag, false because the text has no zone, and the
        // raw text.
        assertEquals(new CalendarDateTime(1, 12, 30, 3, 45, 2024, false, "2024-03-01T12:30:45"),
                plan.getDoctor().getIssuingDateTime());
        assertEquals("411", plan.getMedicationGroups().get(0).getSubHeadingKeyword());
        DEMedicationPlanMedication medication = plan.getMedicationGroups().get(0).getMedications().get(0);
        // Values from M and its nested W sit at fixed positions in the entity, and every attribute
        // the XML leaves out comes back as an empty string, not null.
        assertEquals(new DEMedicationPlanMedication("230272", "Metoprololsuccinat", "Metoprolol", "95 mg", "", "",
                "1", "", "1", "", "", "", "", "Bei Bedarf", "", ""), medication);
        // The group's X and R children become its list of free texts and its recipes.
        assertEquals(Collections.singletonList("Vor dem Essen"), plan.getMedicationGroups().get(0).getFreeTexts());
        assertEquals("Ibuprofen", plan.getMedicationGroups().get(0).getRecipes().get(0).getRecipe());
    }

    /**
     * This contact record has only a formatted name, one phone of type 1, one email of type 2, one
     * URL and one address of two lines. It is used both for the mapping test and in the parcel
     * round trip.
     */
    private static RecordV1 contactRecord() {
        RecordV1 record = record(1);
        record.contactInfo = new RecordV1.ContactInfo(
                new RecordV1.PersonName("Erika Mustermann", null, null, null, null, null, null),
                "Example GmbH", "Dr.", new RecordV1.Phone[] {new RecordV1.Phone("+49 30 1234", 1)},
                new RecordV1.Email[] {new RecordV1.Email(2, "erika@example.org", null, null)},
                new String[] {"https://example.org"},
                new RecordV1.Address[] {new RecordV1.Address(2, new String[] {"Hauptstr. 1", "10115 Berlin"})});
        return record;
    }

    @Test
    public void contactKeepsAbsentPartsEmpty() throws Exception {
        // The raw value is only a vCard header, so all contact data has to come from the record.
        Barcode barcode = parse(QR, "BEGIN:VCARD", contactRecord());
        assertEquals(BarcodeType.CONTACT_INFO, barcode.getType());
        ContactInfo contact = barcode.getContactInfo();
        assertEquals("Erika Mustermann", contact.getName().getFormattedName());
        // Name parts that the record leaves null come back as empty strings.
        assertEquals("", contact.getName().getFirst());
        assertEquals("", contact.getName().getLast());
        assertEquals(Collections.singletonList(new Phone("+49 30 1234", PhoneType.WORK)), contact.getPhones());
        // The email's null subject and body also become empty strings, and type 2 maps to HOME.
        assertEquals(Collections.singletonList(new Email("erika@example.org", "", "", EmailType.HOME)),
                contact.getEmails());
        assertEquals(AddressType.HOME, contact.getAddresses().get(0).getType());
        assertEquals("10115 Berlin", contact.getAddresses().get(0).getAddressLines()[1]);
        assertEquals("Example GmbH", contact.getOrganization());
        assertEquals(Collections.singletonList("https://example.org"), contact.getUrls());
    }

    @Test
    public void calendarEventCarriesItsDates() throws Exception {
        // This record has type 11, with start and end sources in UTC and a null status.
        RecordV1 record = record(11);
        record.calendarEvent = new RecordV1.CalendarEvent("Review", "Weekly", "Room 1", "lead@example.org", null,
                new DateTimeSource(2024, 5, 6, 9, 30, 0, true, "20240506T093000Z"),
                new DateTimeSource(2024, 5, 6, 10, 0, 0, true, "20240506T100000Z"));
        Barcode barcode = parse(QR, "BEGIN:VEVENT", record);
        assertEquals(BarcodeType.CALENDAR_EVENT, barcode.getType());
        CalendarEvent event = barcode.getCalendarEvent();
        assertEquals("Review", event.getSummary());
        assertEquals("Room 1", event.getLocation());
        // The null status becomes an empty string.
        assertEquals("", event.getStatus());
        // CalendarDateTime takes day, hour, minute, month, second and year in that order, so the
        // year-first source values appear reordered here.
        assertEquals(new CalendarDateTime(6, 9, 30, 5, 0, 2024, true, "20240506T093000Z"), event.getStart());
        assertEquals(new CalendarDateTime(6, 10, 0, 5, 0, 2024, true, "20240506T100000Z"), event.getEnd());
    }

    @Test
    public void wifiGivesNetworkPasswordAndEncryption() throws Exception {
        // The record gives network, password and then the encryption code; the WiFi entity takes
        // the password first, and code 2 maps to WPA.
        RecordV1 record = record(9);
        record.wifi = new RecordV1.WiFi("Home", "secret", 2);
        Barcode barcode = parse(QR, "WIFI:S:Home;T:WPA;P:secret;;", record);
        assertEquals(BarcodeType.WIFI, barcode.getType());
        assertEquals(new WiFi("secret", "Home", WifiEncryptionType.WPA), barcode.getWifi());
    }

    @Test
    public void driverLicenceFieldsLandOnTheirNames() throws Exception {
        RecordV1 record = record(12);
        record.driverLicense = new RecordV1.DriverLicense("DL", "JOHN", "Q", "PUBLIC", "1", "123 MAIN ST",
                "ANYTOWN", "VA", "123450000", "T64235789", "01012020", "01012028", "07041980", "USA");
        // Format 2048 is expected to come out as PDF417, as asserted below; the raw value is only
        // the licence header.
        Barcode barcode = parse(2048, "@\nANSI 636000", record);
        assertEquals(BarcodeType.DRIVER_LICENSE, barcode.getType());
        assertEquals(BarcodeFormat.PDF417, barcode.getFormat());
        // These are the record's values in a different argument order, so equality proves that
        // each value landed on the field of the same meaning.
        assertEquals(new DriverLicense("ANYTOWN", "VA", "123 MAIN ST", "123450000", "07041980", "DL", "01012028",
                "JOHN", "1", "01012020", "USA", "PUBLIC", "T64235789", "Q"), barcode.getDriverLicense());
    }

    @Test
    public void emailPhoneSmsUrlAndGeoGetTheirTypeAndEntity() throws Exception {
        RecordV1 email = record(2);
        // The email record runs type, address, subject, body. Type 1 gives WORK, and the null body
        // becomes the empty string in the entity's second argument.
        email.email = new RecordV1.Email(1, "info@example.org", "Hello", null);
        Barcode barcode = parse(QR, "mailto:info@example.org", email);
        assertEquals(BarcodeType.EMAIL, barcode.getType());
        assertEquals(new Email("info@example.org", "", "Hello", EmailType.WORK), barcode.getEmail());

        RecordV1 phone = record(4);
        // Phone type 4 gives MOBILE.
        phone.phone = new RecordV1.Phone("+49301234", 4);
        barcode = parse(QR, "tel:+49301234", phone);
        assertEquals(BarcodeType.PHONE, barcode.getType());
        assertEquals(new Phone("+49301234", PhoneType.MOBILE), barcode.getPhone());

        RecordV1 sms = record(6);
        // The record and the entity both take the message first and then the number.
        sms.sms = new RecordV1.Sms("See you", "+49301234");
        barcode = parse(QR, "SMSTO:+49301234:See you", sms);
        assertEquals(BarcodeType.SMS, barcode.getType());
        assertEquals(new Sms("See you", "+49301234"), barcode.getSms());

        RecordV1 url = record(8);
        // The bookmark gives its title first and then its URL.
        url.url = new RecordV1.UrlBookmark("Example", "https://example.org");
        barcode = parse(QR, "https://example.org", url);
        assertEquals(BarcodeType.URL, barcode.getType());
        assertEquals(new UrlBookmark("Example", "https://example.org"), barcode.getUrl());

        RecordV1 geo = record(10);
        // The coordinates must pass through unchanged.
        geo.geoPoint = new RecordV1.GeoPoint(52.52, 13.405);
        barcode = parse(QR, "geo:52.52,13.405", geo);
        assertEquals(BarcodeType.GEO, barcode.getType());
        assertEquals(new GeoPoint(52.52, 13.405), barcode.getGeoPoint());
    }

    @Test
    public void plainTextIsUnknownWithoutContent() throws Exception {
        // Format 1 comes out as CODE_128. With valueType 7 and text that matches no payload, the
        // type stays UNKNOWN and no entity is set. The display value, image path and timestamp are
        // still filled in.
        Barcode barcode = parse(1, "hello world", record(7));
        assertEquals(BarcodeType.UNKNOWN, barcode.getType());
        assertEquals(BarcodeFormat.CODE_128, barcode.getFormat());
        assertEquals("hello world", barcode.getDisplayValue());
        assertEquals("/files/code.png", barcode.getImagePath());
        assertNotNull(barcode.getTimestamp());
        assertNull(barcode.getContactInfo());
        assertNull(barcode.getSepaPaymentInfo());
        assertNull(barcode.getMedicationPlan());
    }

    @Test
    public void barcodesWithEntitiesSurviveAParcel() throws Exception {
        // An 8x4 bitmap is attached to the first barcode to check that images travel through the
        // parcel.
        Bitmap image = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        // There is one barcode for each entity with nested parts: a medication plan with an image,
        // a contact, and a Swiss payment.
        List<Barcode> sent = Arrays.asList(parse(16, PLAN, record(7), image), parse(QR, "BEGIN:VCARD", contactRecord()),
                parse(QR, SWISS, record(7)));
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedList(sent);
        // The read position has to be rewound to 0 first, because writing leaves it at the end of
        // the data.
        parcel.setDataPosition(0);
        List<Barcode> received = parcel.createTypedArrayList(Barcode.CREATOR);
        // The parcel goes back to its pool only after everything has been read from it.
        parcel.recycle();
        assertEquals(3, received.size());
        for (int i = 0; i < 3; i++) {
            Barcode a = sent.get(i);
            Barcode b = received.get(i);
            assertEquals(a.getType(), b.getType());
            assertEquals(a.getFormat(), b.getFormat());
            assertEquals(a.getRawValue(), b.getRawValue());
            // Byte arrays are compared by content only through Arrays.equals.
            assertTrue(Arrays.equals(a.getRawBytes(), b.getRawBytes()));
            assertEquals(a.getBoundingBox(), b.getBoundingBox());
            // The corner points are compared as lists, so their elements are checked one by one.
            assertEquals(Arrays.asList(a.getCornerPoints()), Arrays.asList(b.getCornerPoints()));
            assertEquals(a.getTimestamp(), b.getTimestamp());
            assertEquals(a.getMedicationPlan(), b.getMedicationPlan());
            assertEquals(a.getContactInfo(), b.getContactInfo());
            assertEquals(a.getSwissQRPaymentInfo(), b.getSwissQRPaymentInfo());
        }
        assertNotNull(received.get(0).getMedicationPlan());
        // The bitmap's width survives the round trip.
        assertEquals(8, received.get(0).getBitmap$Dalrerex_SDK_Barcode_release().getWidth());
        // The contact's email list is not emptied on the way through.
        assertFalse(received.get(1).getContactInfo().getEmails().isEmpty());
    }
}
