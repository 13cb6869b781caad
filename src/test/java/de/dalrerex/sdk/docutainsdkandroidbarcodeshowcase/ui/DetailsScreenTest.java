/*
 * Robolectric tests of DetailsActivity, which is opened with a Barcode in the "barcode_data"
 * extra, and of MainActivity opening it after a scan. The barcode helper writes a small PNG and
 * builds a Barcode that points to the file and carries the fixed TIME. open wraps the barcode in
 * an intent and builds the activity, and text reads a TextView by id. The tests check that typed
 * barcodes fill their fields and hide the containers of empty ones, and that other types show the
 * generic fields. They also check that a scan delivered to MainActivity starts DetailsActivity
 * with that same barcode, and that the toolbar's scan again replaces the shown barcode in place.
 */
package de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import de.dalrerex.sdk.barcode.contracts.BarcodeScanResultContract;
import de.dalrerex.sdk.barcode.data.Barcode;
import de.dalrerex.sdk.barcode.data.BarcodeFormat;
import de.dalrerex.sdk.barcode.data.BarcodeType;
import de.dalrerex.sdk.barcode.data.entities.CalendarDateTime;
import de.dalrerex.sdk.barcode.data.entities.CalendarEvent;
import de.dalrerex.sdk.barcode.data.entities.DriverLicense;
import de.dalrerex.sdk.barcode.data.entities.SepaPaymentInfo;
import de.dalrerex.sdk.barcode.data.entities.SwissQRPaymentInfo;
import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R;

@RunWith(RobolectricTestRunner.class)
public class DetailsScreenTest {
    /**
     * Every Barcode gets this fixed timestamp, so the generic time field can be compared with the
     * same instant formatted by the test; both sides use the default time zone.
     */
    private static final long TIME = 1700000000000L;

    @Test
    public void typedBarcodesShowTheirLayoutFieldsAndImageAndHideEmptyFields() {
        // Two SEPA fields are empty strings; the test expects the receiver name to show and the
        // purpose container to be hidden.
        DetailsActivity sepa = open(barcode(BarcodeType.SEPA, "BCD", "BCD", null, null,
                new SepaPaymentInfo("BCD", "002", "1", "SCT", "BFSWDE33BER", "Max Mustermann",
                        "DE33100205000001194700", "EUR123.45", "", "", "Invoice 42"), null));
        assertEquals("Max Mustermann", text(sepa, R.id.receiver_name_edit_txt));
        assertEquals(View.GONE, sepa.findViewById(R.id.purpose_edit_txt_container).getVisibility());
        // The image view must hold a BitmapDrawable with a bitmap; the cast fails the test if a
        // different drawable type is set.
        assertNotNull(((BitmapDrawable) ((ImageView) sepa.findViewById(R.id.image_barcode)).getDrawable()).getBitmap());

        DetailsActivity swiss = open(barcode(BarcodeType.SWISS_QR, "SPC", "SPC", null, null, null,
                new SwissQRPaymentInfo("SPC", "0200", "1", "CH4431999123000889012", "S", "Robert Schneider AG",
                        "Rue du Lac", "1268", "2501", "Biel", "CH", "", "", "", "", "", "", "", "1949.75", "CHF",
                        "S", "Pia Rutschmann", "Marktgasse", "", "9400", "Rorschach", "CH", "QRR", "", "", "EPD",
                        "", "")));
        assertEquals("CH4431999123000889012", text(swiss, R.id.iban_edit_txt));
        assertEquals("Rorschach", text(swiss, R.id.payer_town_name_edit_txt));
        // The payer's second address line is expected to be empty here, so its container is GONE
        // while the payer's town is shown.
        assertEquals(View.GONE, swiss.findViewById(R.id.payer_address_line2_edit_txt_container).getVisibility());

        DetailsActivity licence = open(barcode(BarcodeType.DRIVER_LICENSE, "@", "@", null,
                new DriverLicense("Springfield", "", "Main St 1", "12345", "1980-01-02", "DL", "2030-01-02",
                        "Jane", "F", "2020-01-02", "USA", "Doe", "D123", ""), null, null));
        assertEquals("D123", text(licence, R.id.license_number_edit_txt));
        // The address state is expected to be empty in this licence, so its container is hidden
        // while the licence number shows.
        assertEquals(View.GONE, licence.findViewById(R.id.address_state_edit_txtcontainer).getVisibility());

        // The expected text "5.3.2024 9:7:0" takes 5, 3 and 2024 as day, month and year and 9, 7
        // and 0 as hour, minute and second, printed without zero padding.
        CalendarDateTime start = new CalendarDateTime(5, 9, 7, 3, 0, 2024, false, "20240305T090700");
        DetailsActivity event = open(barcode(BarcodeType.CALENDAR_EVENT, "BEGIN", "BEGIN",
                new CalendarEvent("Talk", start, "", "Anna", start, "CONFIRMED", "Meetup"), null, null, null));
        assertEquals("5.3.2024 9:7:0", text(event, R.id.start_edit_txt));
        assertEquals("Meetup", text(event, R.id.summary_edit_txt));
        // The location argument is "", so its container is hidden while the summary "Meetup" is
        // shown.
        assertEquals(View.GONE, event.findViewById(R.id.location_edit_txt_container).getVisibility());
    }

    @Test
    public void otherTypesShowTheGenericDetails() {
        DetailsActivity unknown = open(barcode(BarcodeType.UNKNOWN, "12345", "12345", null, null, null, null));
        // The format reads QR_CODE because the barcode helper sets that format on every barcode.
        assertEquals("QR_CODE", text(unknown, R.id.format_edit_txt));
        assertEquals("12345", text(unknown, R.id.display_data_edit_txt));
        assertEquals(new SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date(TIME)), text(unknown, R.id.time_edit_txt));
        // For UNKNOWN, both the type container and the raw data container are hidden even though
        // the raw value is "12345"; for URL below, the type and raw data are shown.
        assertEquals(View.GONE, unknown.findViewById(R.id.typ_edit_txt_container).getVisibility());
        assertEquals(View.GONE, unknown.findViewById(R.id.raw_data_edit_txt_container).getVisibility());

        DetailsActivity url = open(barcode(BarcodeType.URL, "URLTO:https://a.example", "https://a.example",
                null, null, null, null));
        assertEquals("URL", text(url, R.id.type_edit_txt));
        assertEquals("URLTO:https://a.example", text(url, R.id.raw_data_edit_txt));
        assertEquals(View.VISIBLE, url.findViewById(R.id.raw_data_edit_txt_container).getVisibility());

        // A barcode with a null type still opens and falls back to the generic display value.
        DetailsActivity untyped = open(barcode(null, "7", "7", null, null, null, null));
        assertEquals("7", text(untyped, R.id.display_data_edit_txt));
    }

    @Test
    public void aScannedBarcodeOpensItsDetailsAndNullOpensNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taking whatever MainActivity started during setup out of the queue leaves only the
        // activities started by the clicks for the later checks.
        shadowOf(main).getNextStartedActivity();
        // The refused licence answers null.
        main.findViewById(R.id.one_barcodes).performClick();
        // Idling lets any launch triggered by the click run; with the licence refused, none is
        // recorded.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(main).getNextStartedActivity());
        Barcode barcode = barcode(BarcodeType.UNKNOWN, "1", "1", null, null, null, null);
        main.findViewById(R.id.one_barcodes).performClick();
        // The second click is followed by delivering the barcode as the scan result, which must
        // start DetailsActivity.
        Launches.deliverScan(main, barcode);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The extra must be the very instance that was delivered, not merely an equal barcode.
        assertSame(barcode, intent.getParcelableExtra("barcode_data"));
    }

    @Test
    public void toolbarScansAgainTheNewBarcodeIsShownAndBackLeaves() throws Exception {
        DetailsActivity details = open(barcode(BarcodeType.SEPA, "BCD", "BCD", null, null,
                new SepaPaymentInfo(), null));
        // Records launches made through the details screen's "scanLauncher" field, with the
        // contract and input they used.
        Launches.Recorder recorder = Launches.record(details, "scanLauncher");
        ArrayList<View> navigation = new ArrayList<>();
        // The toolbar's navigation button is found by its content description "Scan again".
        details.findViewById(R.id.toolbar).findViewsWithText(navigation, "Scan again",
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        navigation.get(0).performClick();
        assertTrue(recorder.getContract() instanceof BarcodeScanResultContract);
        // The launch input must be the same configuration object the activity returns from
        // getScannerConfiguration.
        assertSame(details.getScannerConfiguration(), recorder.input);
        Launches.deliverScan(details, barcode(BarcodeType.UNKNOWN, "42", "42", null, null, null, null));
        ShadowLooper.idleMainLooper();
        // The new result updates this screen in place: no activity is started and the display
        // field now reads "42".
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals("42", text(details, R.id.display_data_edit_txt));

        // Going back through the dispatcher must finish the details screen.
        details.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(details.isFinishing());
    }

    /** A barcode with its image saved as a file, as the scanner delivers it. */
    private static Barcode barcode(BarcodeType type, String raw, String display, CalendarEvent event,
            DriverLicense licence, SepaPaymentInfo sepa, SwissQRPaymentInfo swiss) {
        // Every call writes the same code.png and overwrites the previous image, so the barcodes
        // built in one test share this path.
        File file = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Only raw, display, the QR_CODE format, type, the calendar event, licence, SEPA and Swiss
        // QR entities, the image path and TIME are set; every other argument is null.
        return new Barcode(null, null, null, raw, display, BarcodeFormat.QR_CODE, type, event, null, licence,
                null, null, null, null, null, null, sepa, swiss, null, null, file.getPath(), TIME);
    }

    private static DetailsActivity open(Barcode barcode) {
        // The same "barcode_data" key is the one checked on the intent that MainActivity starts.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DetailsActivity.class)
                .putExtra("barcode_data", barcode);
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    private static String text(DetailsActivity details, int id) {
        // The cast assumes the id belongs to a TextView; getText() is turned into a String so it
        // can be compared with assertEquals.
        return ((TextView) details.findViewById(id)).getText().toString();
    }
}
