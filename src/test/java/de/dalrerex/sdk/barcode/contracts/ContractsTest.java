/*
 * Checks the activity result contracts for single, batch and multi scan. Each contract builds an
 * intent for its scan activity with the configuration as a serializable extra. It offers a
 * synchronous result holding null or an empty list, and reads the returned barcode or list from
 * the DETECTION_SCANNED_LIST extra. A result other than OK gives null for single scan and an empty
 * list for the other two.
 */
package de.dalrerex.sdk.barcode.contracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import de.dalrerex.sdk.DalrerexSDK;
import de.dalrerex.sdk.barcode.configuration.BarcodeScannerConfiguration;
import de.dalrerex.sdk.barcode.configuration.BatchBarcodeScannerConfiguration;
import de.dalrerex.sdk.barcode.configuration.MultiBarcodeScanConfiguration;
import de.dalrerex.sdk.barcode.configuration.SepaScanConfiguration;
import de.dalrerex.sdk.barcode.data.Barcode;
import de.dalrerex.sdk.barcode.data.BarcodeFormat;
import de.dalrerex.sdk.barcode.data.BarcodeType;
import de.dalrerex.sdk.barcode.ui.BarcodeScanActivity;
import de.dalrerex.sdk.barcode.ui.BarcodeScanner;
import de.dalrerex.sdk.barcode.ui.MultiBarcodeScanActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The contracts with the licence refused, as the native stand-in always answers. */
@RunWith(RobolectricTestRunner.class)
public class ContractsTest {

    /**
     * The name of the extra under which both the single barcode and the barcode lists are
     * returned.
     */
    private static final String RESULT = "DETECTION_SCANNED_LIST";
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void initRefused() {
        DalrerexSDK.initSDK(app, "any key");
    }

    /** The key the scan activities read: Kotlin's X::class.toString(). */
    private static String key(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type).toString();
    }

    /**
     * A minimal barcode: only the raw and display value, the QR_CODE format, the UNKNOWN type and
     * a timestamp of 1 are set.
     */
    private static Barcode barcode(String value) {
        return new Barcode(null, null, null, value, value, BarcodeFormat.QR_CODE, BarcodeType.UNKNOWN, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, 1L);
    }

    /**
     * Builds new instances on each call, so comparing the results of two calls relies on Barcode's
     * content equality, not on identity.
     */
    private static ArrayList<Barcode> twoBarcodes() {
        ArrayList<Barcode> list = new ArrayList<>();
        list.add(barcode("one"));
        list.add(barcode("two"));
        return list;
    }

    @Test
    public void singleScanContract() {
        BarcodeScanResultContract contract = new BarcodeScanResultContract();
        BarcodeScannerConfiguration config = new SepaScanConfiguration();
        Intent intent = contract.createIntent(app, config);
        assertEquals(BarcodeScanActivity.class.getName(), intent.getComponent().getClassName());
        // The extra holds the very configuration object that was passed in.
        assertSame(config, intent.getSerializableExtra(key(BarcodeScannerConfiguration.class)));
        // The synchronous result exists, but its value is null.
        assertNull(contract.getSynchronousResult(app, config).getValue());
        Barcode barcode = barcode("one");
        // For RESULT_OK, the returned barcode comes back as the same object.
        assertSame(barcode, contract.parseResult(Activity.RESULT_OK, new Intent().putExtra(RESULT, barcode)));
        // Any other result code gives null.
        assertNull(contract.parseResult(Activity.RESULT_CANCELED, new Intent()));
        // With the licence refused, newScanIntent gives no intent.
        assertNull(BarcodeScanner.newScanIntent(app, config));
    }

    @Test
    public void batchScanContract() {
        BatchBarcodeScanResultContract contract = new BatchBarcodeScanResultContract();
        BatchBarcodeScannerConfiguration config = new BatchBarcodeScannerConfiguration();
        Intent intent = contract.createIntent(app, config);
        assertEquals(BarcodeScanActivity.class.getName(), intent.getComponent().getClassName());
        assertSame(config, intent.getSerializableExtra(key(BatchBarcodeScannerConfiguration.class)));
        // The batch synchronous result holds an empty list rather than null.
        assertTrue(((List<?>) contract.getSynchronousResult(app, config).getValue()).isEmpty());
        Intent result = new Intent().putParcelableArrayListExtra(RESULT, twoBarcodes());
        assertEquals(twoBarcodes(), contract.parseResult(Activity.RESULT_OK, result));
        // Data on a cancelled result is ignored.
        assertTrue(contract.parseResult(Activity.RESULT_CANCELED, result).isEmpty());
        // A missing intent with RESULT_OK still gives an empty list rather than failing.
        assertTrue(contract.parseResult(Activity.RESULT_OK, null).isEmpty());
    }

    @Test
    public void multiScanContract() {
        MultiBarcodeScanResultContract contract = new MultiBarcodeScanResultContract();
        MultiBarcodeScanConfiguration config = new MultiBarcodeScanConfiguration();
        Intent intent = contract.createIntent(app, config);
        // Multi scan opens its own activity, not the one used for single and batch scan.
        assertEquals(MultiBarcodeScanActivity.class.getName(), intent.getComponent().getClassName());
        assertSame(config, intent.getSerializableExtra(key(MultiBarcodeScanConfiguration.class)));
        assertTrue(((List<?>) contract.getSynchronousResult(app, config).getValue()).isEmpty());
        Intent result = new Intent().putParcelableArrayListExtra(RESULT, twoBarcodes());
        assertEquals(twoBarcodes(), contract.parseResult(Activity.RESULT_OK, result));
        assertTrue(contract.parseResult(Activity.RESULT_CANCELED, result).isEmpty());
    }
}
