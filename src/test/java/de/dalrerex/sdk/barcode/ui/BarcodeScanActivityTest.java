package de.dalrerex.sdk.barcode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import de.dalrerex.sdk.DalrerexSDK;
import de.dalrerex.sdk.barcode.configuration.BarcodeScannerConfiguration;
import de.dalrerex.sdk.barcode.contracts.BarcodeScanResultContract;
import de.dalrerex.sdk.barcode.data.Barcode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The single and batch scanner, started directly with the contracts' intents (the licence stays refused). */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScanActivityTest {

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private final Application app = ApplicationProvider.getApplicationContext();
    private ActivityController<BarcodeScanActivity> controller;

    @Before
    public void setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        DalrerexSDK.initSDK(app, "any key");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        System.clearProperty("camera.frames");
    }

    /** Writes a picture of the code as a PNG and returns its file. */
    private File picture(String name, BarcodeFormat format, String text) throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode(text, format, 300, 300);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        File file = new File(folder.getRoot(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private BarcodeScanActivity start(Intent intent, File frames) {
        System.setProperty("camera.frames", frames.getPath());
        controller = Robolectric.buildActivity(BarcodeScanActivity.class, intent).setup();
        return controller.get();
    }

    /** Runs the main looper while the camera, analyzer and coroutines work, until done holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void singleScanReturnsTheQrCode() throws Exception {
        BarcodeScanResultContract contract = new BarcodeScanResultContract();
        BarcodeScanActivity activity = start(contract.createIntent(app, new BarcodeScannerConfiguration()),
                picture("qr.png", BarcodeFormat.QR_CODE, "https://example.org/scan"));
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Barcode barcode = contract.parseResult(Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        assertEquals("https://example.org/scan", barcode.getRawValue());
    }
}
