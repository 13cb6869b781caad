package com.google.mlkit.vision.barcode.internal;

import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.parcelable.DateTimeSource;
import app.parcelable.RecordV1;

import scanner.ScanResultWrapper;

/**
 * Detector stand-in for ML Kit's barcode scanner: decodes the luminance (Y plane) of each frame
 * with ZXing for the configured formats and answers with the barcodes found, each with its
 * structured record: contact, email, phone, SMS, URL, Wi-Fi, geo and calendar from ZXing's result
 * parser, AAMVA driver licences from their element ids, anything else as text.
 */
public final class zzh {

    /** ML Kit format codes, in the order of {@link #ZXING_FORMATS}. */
    private static final int[] CODES = {1, 2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048, 4096};
    private static final BarcodeFormat[] ZXING_FORMATS = {
        BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
        BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
        BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417,
        BarcodeFormat.AZTEC};
    /** AAMVA element ids of the licence fields after the document type, in the record's order. */
    private static final String[] LICENCE_FIELDS = {
        "DAC", "DAD", "DCS", "DBC", "DAG", "DAI", "DAJ", "DAK", "DAQ", "DBD", "DBA", "DBB", "DCG"};
    private static final EnumSet<BarcodeFormat> TWO_D = EnumSet.of(BarcodeFormat.DATA_MATRIX, BarcodeFormat.QR_CODE,
            BarcodeFormat.PDF_417, BarcodeFormat.AZTEC);

    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    /** formats: ML Kit format bits, 0 for every format. */
    public zzh(int formats) {
        EnumSet<BarcodeFormat> possible = EnumSet.noneOf(BarcodeFormat.class);
        for (int i = 0; i < CODES.length; i++) {
            if (formats == 0 || (formats & CODES[i]) != 0) {
                possible.add(ZXING_FORMATS[i]);
            }
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, possible);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    /** The barcodes in the frame, as a finished task. */
    public Task process(InputImage image) {
        try {
            // Detection runs here on the calling thread, and the task is already finished when
            // returned, unlike ML Kit, which detects on a background executor. Only the media
            // image is read, so no rotation is applied to it.
            return new Task(detect(image.getMediaImage()), null);
        } catch (RuntimeException e) {
            return new Task(null, e);
        }
    }

    /**
     * Does nothing here, whereas ML Kit's close releases the detector's resources.
     */
    public void close() {
    }

    private List<Barcode> detect(Image image) {
        Image.Plane luma = image.getPlanes()[0];
        ByteBuffer buffer = luma.getBuffer().duplicate();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        int rowStride = luma.getRowStride();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, rowStride, data.length / rowStride, 0, 0,
                image.getWidth(), image.getHeight(), false);
        List<Barcode> barcodes = new ArrayList<>();
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        Result[] results;
        BitMatrix black;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints);
            black = bitmap.getBlackMatrix();
        } catch (NotFoundException none) {
            return barcodes;
        }
        for (Result result : results) {
            barcodes.add(toBarcode(result, black));
        }
        return barcodes;
    }

    private static Barcode toBarcode(Result result, BitMatrix black) {
        int code = -1;
        for (int i = 0; i < ZXING_FORMATS.length; i++) {
            if (ZXING_FORMATS[i] == result.getBarcodeFormat()) {
                code = CODES[i];
            }
        }
        // The box is an estimate built from ZXing's result points rather than a detected outline.
        // For a 2D code whose points span x 100 to 200 and y 50 to 130, the margin is 100/4 = 25,
        // so the box runs from 75,25 to 225,155, cut to the frame.
        Rect box = TWO_D.contains(result.getBarcodeFormat())
                ? box(result.getResultPoints(), black.getWidth(), black.getHeight()) : bars(result.getResultPoints(), black);
        // The four corners are always the axis-aligned corners of that box, clockwise from
        // top-left, whereas ML Kit reports the code's own corner points, which can form a tilted
        // quadrilateral.
        Point[] corners = {new Point(box.left, box.top), new Point(box.right, box.top),
            new Point(box.right, box.bottom), new Point(box.left, box.bottom)};
        // Raw and display value are the same text here; ML Kit's display value is a user-friendly
        // form that can differ from the raw value.
        String text = result.getText();
        return new Barcode(code, text, text, result.getRawBytes(), box, corners,
                new ScanResultWrapper(0, record(result)));
    }

    /** A 2D code's box: around its result points, widened by a quarter on each side to take in the code's edges. */
    private static Rect box(ResultPoint[] points, int width, int height) {
        float left = width;
        float top = height;
        float right = 0;
        float bottom = 0;
        for (ResultPoint point : points) {
            left = Math.min(left, point.getX());
            top = Math.min(top, point.getY());
            right = Math.max(right, point.getX());
            bottom = Math.max(bottom, point.getY());
        }
        float margin = Math.max(right - left, bottom - top) / 4;
        return new Rect(Math.max(0, (int) (left - margin)), Math.max(0, (int) (top - margin)),
                Math.min(width, (int) (right + margin)), Math.min(height, (int) (bottom + margin)));
    }

    /**
     * A 1D code's box: its bars from the first to the last along the decoded row (they end where a
     * light run wider than any between the result points begins, the quiet zone), and from their top
     * to their bottom (as far as both outer bars stay dark).
     */
    private static Rect bars(ResultPoint[] points, BitMatrix black) {
        int y = Math.round(points[0].getY());
        int left = black.getWidth() - 1;
        int right = 0;
        for (ResultPoint point : points) {
            left = Math.min(left, Math.round(point.getX()));
            right = Math.max(right, Math.round(point.getX()));
        }
        int widest = 0;
        for (int x = left, run = 0; x <= right; x++) {
            run = black.get(x, y) ? 0 : run + 1;
            widest = Math.max(widest, run);
        }
        int first = outerBar(black, left, y, -1, widest);
        int last = outerBar(black, right, y, 1, widest);
        int top = y;
        int bottom = y;
        while (top > 0 && black.get(first, top - 1) && black.get(last, top - 1)) {
            top--;
        }
        while (bottom < black.getHeight() - 1 && black.get(first, bottom + 1) && black.get(last, bottom + 1)) {
            bottom++;
        }
        return new Rect(first, top, last + 1, bottom + 1);
    }

    /** The last dark pixel from x on in the step's direction before a light run wider than widest or the frame's edge. */
    private static int outerBar(BitMatrix black, int x, int y, int step, int widest) {
        int bar = x;
        for (int run = 0; x >= 0 && x < black.getWidth() && run <= widest; x += step) {
            if (black.get(x, y)) {
                bar = x;
                run = 0;
            } else {
                run++;
            }
        }
        return bar;
    }

    private static RecordV1 record(Result result) {
        RecordV1 record = new RecordV1();
        String text = result.getText();
        if (result.getBarcodeFormat() == BarcodeFormat.PDF_417 && text.startsWith("@")
                && (text.contains("ANSI ") || text.contains("AAMVA"))) {
            record.valueType = 12;
            record.driverLicense = licence(text);
            return record;
        }
        ParsedResult parsed = ResultParser.parseResult(result);
        switch (parsed.getType()) {
            case ADDRESSBOOK:
                record.valueType = 1;
                record.contactInfo = contact((AddressBookParsedResult) parsed);
                break;
            case EMAIL_ADDRESS:
                EmailAddressParsedResult email = (EmailAddressParsedResult) parsed;
                record.valueType = 2;
                record.email = new RecordV1.Email(0, first(email.getTos()), email.getSubject(), email.getBody());
                break;
            case TEL:
                record.valueType = 4;
                record.phone = new RecordV1.Phone(((TelParsedResult) parsed).getNumber(), 0);
                break;
            case SMS:
                SMSParsedResult sms = (SMSParsedResult) parsed;
                record.valueType = 6;
                record.sms = new RecordV1.Sms(sms.getBody(), first(sms.getNumbers()));
                break;
            case URI:
                URIParsedResult uri = (URIParsedResult) parsed;
                record.valueType = 8;
                record.url = new RecordV1.UrlBookmark(uri.getTitle(), uri.getURI());
                break;
            case WIFI:
                WifiParsedResult wifi = (WifiParsedResult) parsed;
                String encryption = wifi.getNetworkEncryption() == null ? "" : wifi.getNetworkEncryption();
                int type = encryption.equals("WEP") ? 3 : encryption.startsWith("WPA") || encryption.equals("SAE") ? 2 : 1;
                record.valueType = 9;
                record.wifi = new RecordV1.WiFi(wifi.getSsid(), wifi.getPassword(), type);
                break;
            case GEO:
                GeoParsedResult geo = (GeoParsedResult) parsed;
                record.valueType = 10;
                record.geoPoint = new RecordV1.GeoPoint(geo.getLatitude(), geo.getLongitude());
                break;
            case CALENDAR:
                CalendarParsedResult event = (CalendarParsedResult) parsed;
                record.valueType = 11;
                record.calendarEvent = new RecordV1.CalendarEvent(event.getSummary(), event.getDescription(),
                        event.getLocation(), event.getOrganizer(), null, dateTime(text, "DTSTART"),
                        dateTime(text, "DTEND"));
                break;
            case ISBN:
                record.valueType = 3;
                break;
            case PRODUCT:
                record.valueType = 5;
                break;
            default:
                record.valueType = 7;
        }
        return record;
    }

    private static RecordV1.ContactInfo contact(AddressBookParsedResult card) {
        String[] numbers = card.getPhoneNumbers();
        RecordV1.Phone[] phones = new RecordV1.Phone[numbers == null ? 0 : numbers.length];
        for (int i = 0; i < phones.length; i++) {
            String type = typeAt(card.getPhoneTypes(), i);
            int code = type.contains("WORK") ? 1 : type.contains("HOME") ? 2 : type.contains("FAX") ? 3
                    : type.contains("CELL") ? 4 : 0;
            phones[i] = new RecordV1.Phone(numbers[i], code);
        }
        String[] addresses = card.getEmails();
        RecordV1.Email[] emails = new RecordV1.Email[addresses == null ? 0 : addresses.length];
        for (int i = 0; i < emails.length; i++) {
            emails[i] = new RecordV1.Email(placeType(typeAt(card.getEmailTypes(), i)), addresses[i], null, null);
        }
        String[] lines = card.getAddresses();
        RecordV1.Address[] places = new RecordV1.Address[lines == null ? 0 : lines.length];
        for (int i = 0; i < places.length; i++) {
            places[i] = new RecordV1.Address(placeType(typeAt(card.getAddressTypes(), i)), new String[] {lines[i]});
        }
        RecordV1.PersonName name = new RecordV1.PersonName(first(card.getNames()), card.getPronunciation(), null, null,
                null, null, null);
        return new RecordV1.ContactInfo(name, card.getOrg(), card.getTitle(), phones, emails,
                card.getURLs() == null ? new String[0] : card.getURLs(), places);
    }

    private static int placeType(String type) {
        return type.contains("WORK") ? 1 : type.contains("HOME") ? 2 : 0;
    }

    private static String typeAt(String[] types, int i) {
        return types != null && i < types.length && types[i] != null ? types[i].toUpperCase() : "";
    }

    private static String first(String[] values) {
        return values == null || values.length == 0 ? null : values[0];
    }

    /** The date-time of a vCalendar property, e.g. DTSTART:20240301T100000Z; null when absent. */
    private static DateTimeSource dateTime(String text, String property) {
        Matcher matcher = Pattern.compile(property + "[^:\\n]*:(\\d{8})(?:T(\\d{6}))?(Z?)").matcher(text);
        if (!matcher.find()) {
            return null;
        }
        String date = matcher.group(1);
        String time = matcher.group(2) == null ? "000000" : matcher.group(2);
        return new DateTimeSource(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4, 6)),
                Integer.parseInt(date.substring(6, 8)), Integer.parseInt(time.substring(0, 2)),
                Integer.parseInt(time.substring(2, 4)), Integer.parseInt(time.substring(4, 6)),
                !matcher.group(3).isEmpty(), matcher.group(0).substring(matcher.group(0).indexOf(':') + 1));
    }

    /** An AAMVA licence: each field is the line that starts with its element id. */
    private static RecordV1.DriverLicense licence(String text) {
        String[] values = new String[LICENCE_FIELDS.length];
        for (String line : text.split("[\\r\\n]+")) {
            for (int i = 0; i < LICENCE_FIELDS.length; i++) {
                int at = line.indexOf(LICENCE_FIELDS[i]);
                if (values[i] == null && at >= 0 && at <= 2) {
                    values[i] = line.substring(at + 3).trim();
                }
            }
        }
        Matcher header = Pattern.compile("ANSI \\d{12}(DL|ID)").matcher(text);
        String documentType = header.find() ? header.group(1) : "DL";
        return new RecordV1.DriverLicense(documentType, values[0], values[1], values[2], values[3], values[4],
                values[5], values[6], values[7], values[8], values[9], values[10], values[11], values[12]);
    }
}
