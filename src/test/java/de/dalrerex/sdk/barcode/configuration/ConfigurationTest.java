/*
 * Checks how the format list of a scanner configuration becomes ML Kit scanner options: each
 * format sets its own bit in one mask, and a null list asks for all potential barcodes instead.
 * initSDK runs before each test.
 */
package de.dalrerex.sdk.barcode.configuration;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import barcode.formats.BarcodeFormats;

import de.dalrerex.sdk.DalrerexSDK;
import de.dalrerex.sdk.barcode.data.BarcodeFormat;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {

    @Before
    public void setContext() {
        DalrerexSDK.initSDK(ApplicationProvider.<Application>getApplicationContext(), "any key");
    }

    /**
     * Reads the options built from the configuration and checks both the bit mask and the
     * all-barcodes flag.
     */
    private static void assertMask(int formats, boolean all, BarcodeScannerConfiguration config) {
        BarcodeScannerOptions mask = config.getBarcodeFormats$Dalrerex_SDK_Barcode_release();
        assertEquals(formats, mask.formats);
        assertEquals(all, mask.allPotentialBarcodes);
    }

    @Test
    public void formatListsBecomeOneBitPerFormat() {
        BarcodeScannerConfiguration config = new BarcodeScannerConfiguration();
        // A new configuration has all 13 low bits set, which gives 8191.
        assertMask(8191, false, config);
        config.setCodeFormats(Arrays.asList(BarcodeFormat.CODE_128, BarcodeFormat.QR_CODE, BarcodeFormat.QR_CODE));
        // CODE_128 and QR_CODE give 1 + 256 = 257; the repeated QR_CODE sets the same bit again
        // and adds nothing.
        assertMask(257, false, config);
        config.setCodeFormats(BarcodeFormats.ONE_D_FORMATS);
        // The one-dimensional and two-dimensional lists give 1775 and 6416. These share no bit and
        // add up to 8191, the default mask.
        assertMask(1775, false, config);
        config.setCodeFormats(BarcodeFormats.TWO_D_FORMATS);
        assertMask(6416, false, config);
        config.setCodeFormats(null);
        // A null list gives mask 0 with allPotentialBarcodes set.
        assertMask(0, true, config);
    }
}
