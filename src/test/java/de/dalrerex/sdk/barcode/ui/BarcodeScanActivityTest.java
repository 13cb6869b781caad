/*
 * Drives the single and batch scan activity end to end under Robolectric. Each test writes PNG
 * pictures, names them as the frame source through the camera.frames property, and launches the
 * activity with a contract's intent. It then pumps the main looper until the activity finishes or
 * reaches the expected state. The tests cover returning a QR code with its cropped image, choosing
 * by payload type, the batch list's delete, clear and done actions, flash, pinch zoom, tap focus,
 * and the error dialogs. Camera permission is granted in setUp unless a test denies it.
 */
package de.dalrerex.sdk.barcode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import de.dalrerex.sdk.DalrerexSDK;
import de.dalrerex.sdk.barcode.configuration.BarcodeScannerConfiguration;
import de.dalrerex.sdk.barcode.configuration.BatchBarcodeScannerConfiguration;
import de.dalrerex.sdk.barcode.configuration.SepaScanConfiguration;
import de.dalrerex.sdk.barcode.contracts.BarcodeScanResultContract;
import de.dalrerex.sdk.barcode.contracts.BatchBarcodeScanResultContract;
import de.dalrerex.sdk.barcode.data.Barcode;
import de.dalrerex.sdk.barcode.data.BarcodeType;
import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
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
import org.robolectric.shadows.ShadowDialog;

/** The single and batch scanner, started directly with the contracts' intents (the licence stays refused). */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScanActivityTest {

    /**
     * Holds the pictures for each test and is removed afterwards.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private final Application app = ApplicationProvider.getApplicationContext();
    private ActivityController<BarcodeScanActivity> controller;

    @Before
    public void setUp() {
        DalrerexSDK.initSDK(app, "any key");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // The activity is destroyed only if a test started one; the property is cleared so that
        // one test's frame source cannot reach the next.
        if (controller != null) {
            controller.destroy();
        }
        System.clearProperty("camera.frames");
    }

    /**
     * Writes a picture as a phone camera gives it, upright 480x640, with the code in a 460x200 area in
     * its middle (none for a null format), as a PNG and returns its file; the preview shows all of it
     * but a strip at each side.
     */
    static File picture(TemporaryFolder folder, String name, BarcodeFormat format, String text) throws Exception {
        // A null format gives an all-white 460x200 matrix, so the picture holds no code.
        BitMatrix matrix = format == null ? new BitMatrix(460, 200) : new MultiFormatWriter().encode(text, format, 460, 200);
        int[] pixels = new int[480 * 640];
        // Starts from an opaque white background.
        Arrays.fill(pixels, 0xffffffff);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // This is a row-major index into the 480-wide picture, with the matrix shifted 10
                // right and 220 down. The code therefore spans x 10 to 469 and y 220 to 419. For
                // example, matrix point (0,0) lands at 220*480+10 = 105610.
                pixels[(y + 220) * 480 + x + 10] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 480, 640, Bitmap.Config.ARGB_8888);
        File file = new File(folder.getRoot(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private BarcodeScanActivity start(Intent intent, File frames) {
        // The frame source must be in place before setup, which takes the activity through create,
        // start and resume.
        System.setProperty("camera.frames", frames.getPath());
        controller = Robolectric.buildActivity(BarcodeScanActivity.class, intent).setup();
        return controller.get();
    }

    /** Runs the main looper while the camera, analyzer and coroutines work, until done holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 200 rounds of 20 ms, about 4 seconds, idling the main looper each time so
        // that posted work is delivered.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A final idle and assertion turn a timeout into a test failure.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** As the main screen's tiles ask for it, the barcode comes with its image cut from the frame and stored. */
    @Test
    public void singleScanReturnsTheQrCodeWithItsImage() throws Exception {
        BarcodeScanResultContract contract = new BarcodeScanResultContract();
        BarcodeScannerConfiguration config = new BarcodeScannerConfiguration();
        // With image generation on, the returned barcode must carry an image cut to its box and
        // written to a file.
        config.setGenerateBarcodeImage(true);
        BarcodeScanActivity activity = start(contract.createIntent(app, config),
                picture(folder, "qr.png", BarcodeFormat.QR_CODE, "https://example.org/scan"));
        // A single scan finishes by itself once it returns a code.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Barcode barcode = contract.parseResult(Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        assertEquals("https://example.org/scan", barcode.getRawValue());
        Bitmap image = barcode.getBitmap$Dalrerex_SDK_Barcode_release();
        // The image is as wide as the barcode's bounding box.
        assertEquals(barcode.getBoundingBox().width(), image.getWidth());
        Bitmap stored = BitmapFactory.decodeFile(barcode.getImagePath());
        // The stored file decodes to the same pixels as the image held in memory.
        assertTrue(stored.sameAs(image));
    }

    @Test
    public void typedScanReturnsOnlyABarcodeOfItsType() throws Exception {
        // There are two frames: a QR code with a web address, and a SEPA payload with LF line
        // breaks. Only the SEPA one may be returned.
        File frames = folder.newFolder("frames");
        picture(folder, "frames/a.png", BarcodeFormat.QR_CODE, "https://example.org/not-a-payment");
        picture(folder, "frames/b.png", BarcodeFormat.QR_CODE,
                "BCD\n002\n1\nSCT\nBICDEXXX\nShop\nDE89370400440532013000\nEUR12.50\n\n\nOrder 7");
        BarcodeScanResultContract contract = new BarcodeScanResultContract();
        BarcodeScanActivity activity = start(contract.createIntent(app, new SepaScanConfiguration()), frames);
        await(activity::isFinishing);
        // The real result code is passed through, so a cancelled scan would give null here and
        // fail.
        Barcode barcode = contract.parseResult(shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals(BarcodeType.SEPA, barcode.getType());
    }

    /** Batch scan: two codes fill the list and the count; a row's delete icon removes one; done returns the rest. */
    @Test
    public void batchScanListsRemovesAndReturns() throws Exception {
        BatchBarcodeScannerConfiguration config = new BatchBarcodeScannerConfiguration();
        BarcodeScanActivity activity = startBatch(config);
        // RecyclerView creates row views only after it is measured and laid out, so layout has to
        // come before findViewHolderForAdapterPosition.
        RecyclerView rows = activity.binding.bottomSheet.barcodesRecyclerView;
        layout(rows);
        // Deletes the first row through its delete icon.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_icon_item).performClick();
        // Both the adapter and the count text must update before done is pressed.
        await(() -> rows.getAdapter().getItemCount() == 1 && count(activity).equals("1 codes"));
        activity.binding.bottomSheet.doneButton.performClick();
        // Done finishes the activity at once, so no wait is needed.
        assertTrue(activity.isFinishing());
        List<Barcode> result = new BatchBarcodeScanResultContract().parseResult(shadowOf(activity).getResultCode(),
                shadowOf(activity).getResultIntent());
        assertEquals(1, result.size());
    }

    @Test
    public void batchClearEmptiesTheListAndDisablesTheButtons() throws Exception {
        BarcodeScanActivity activity = startBatch(new BatchBarcodeScannerConfiguration());
        // Clear acts on the two codes gathered by startBatch.
        activity.binding.bottomSheet.clearButton.performClick();
        // Runs the updates that clear posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.binding.bottomSheet.barcodesRecyclerView.getAdapter().getItemCount());
        assertEquals("0 codes", count(activity));
        // With an empty list, neither done nor clear can be pressed.
        assertTrue(!activity.binding.bottomSheet.doneButton.isEnabled() && !activity.binding.bottomSheet.clearButton.isEnabled());
    }

    /** Starts a batch scan of a QR code and a Code 128, waits for both, then stops the camera. */
    private BarcodeScanActivity startBatch(BatchBarcodeScannerConfiguration config) throws Exception {
        File frames = folder.newFolder("frames");
        picture(folder, "frames/a.png", BarcodeFormat.QR_CODE, "first");
        picture(folder, "frames/b.png", BarcodeFormat.CODE_128, "second");
        BarcodeScanActivity activity = start(new BatchBarcodeScanResultContract().createIntent(app, config), frames);
        // Waits for both codes to appear, for the count text, and for done to be enabled.
        await(() -> activity.binding.bottomSheet.barcodesRecyclerView.getAdapter().getItemCount() == 2
                && count(activity).equals("2 codes") && activity.binding.bottomSheet.doneButton.isEnabled());
        // Stops the camera so that the later steps see a fixed list, with no frames still
        // arriving.
        stopCamera(activity.cameraProvider.get(), activity.executor);
        return activity;
    }

    /** Stops the camera's frames and lets the frame under analysis finish. */
    static void stopCamera(Object provider, ExecutorService executor) throws InterruptedException {
        ((ProcessCameraProvider) provider).unbindAll();
        // Unbinding comes first so that no new frames arrive. Shutdown and awaitTermination then
        // let the frame in progress finish, for up to 5 seconds.
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        // Then delivers whatever the analyzer posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String count(BarcodeScanActivity activity) {
        // The text of the count label, for example "2 codes".
        return String.valueOf(activity.binding.bottomSheet.codesText.getText());
    }

    private static void layout(View view) {
        // Gives the list an exact 480x400 size so that it lays out its rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 400);
    }

    @Test
    public void flashTogglesIconAndTorchAndCloseCancels() throws Exception {
        // A blank picture keeps the activity open for the controls.
        BarcodeScanActivity activity = startBlank();
        CameraControlInternal control = activity.camera.useCaseAdapter.cameraControl;
        View flash = activity.binding.flashIcon;
        // The first click turns the torch on and tints the icon yellow. The second turns it off,
        // clears flashEnabled and restores the translucent white tint.
        flash.performClick();
        assertTrue(control.torch);
        assertEquals(ContextCompat.getColor(app, R.color.yellow), ImageViewCompat.getImageTintList(activity.binding.flashIcon).getDefaultColor());
        flash.performClick();
        assertTrue(!control.torch && !activity.flashEnabled);
        assertEquals(ContextCompat.getColor(app, R.color.white_trans), ImageViewCompat.getImageTintList(activity.binding.flashIcon).getDefaultColor());
        // Close cancels the scan.
        activity.binding.closeIcon.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void pinchZoomsAndTapFocusesTheCamera() throws Exception {
        BarcodeScanActivity activity = startBlank();
        PreviewView preview = activity.binding.previewView;
        long t = SystemClock.uptimeMillis();
        // One finger goes down at span 100; a second follows through POINTER_DOWN, with pointer
        // index 1 shifted into the action.
        preview.dispatchTouchEvent(pinch(t, MotionEvent.ACTION_DOWN, 1, 100));
        preview.dispatchTouchEvent(pinch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 100));
        // Ten moves, 20 ms apart, widen the span from 120 to 300, three times the starting 100;
        // the zoom ratio must then pass 1.5.
        for (int span = 120; span <= 300; span += 20) {
            preview.dispatchTouchEvent(pinch(t += 20, MotionEvent.ACTION_MOVE, 2, span));
        }
        assertTrue(((ZoomState) activity.camera.useCaseAdapter.cameraControl.zoomState.getValue()).getZoomRatio() > 1.5f);
        // A one-finger up at a quarter of the width and half the height focuses there. The point
        // is normalised to the view, which gives 0.25 and 0.5.
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, preview.getWidth() / 4f, preview.getHeight() / 2f, 0));
        assertEquals(0.25f, activity.camera.useCaseAdapter.cameraControl.focus.point.x, 0.01f);
        assertEquals(0.5f, activity.camera.useCaseAdapter.cameraControl.focus.point.y, 0.01f);
    }

    /** A two-finger event, the fingers span apart around the middle of the screen. */
    private static MotionEvent pinch(long time, int action, int fingers, int span) {
        // Creates one pointer property and one set of coordinates per finger; each pointer's id
        // matches its index.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            // The fingers sit span/2 to either side of x 160, at y 200. For example, span 100 puts
            // them at 110 and 210, and a one-finger event uses only the left one.
            coords[i].x = 160 + (i == 0 ? -span : span) / 2f;
            coords[i].y = 200;
        }
        // Pressure and size are 1, and every other field is zero.
        return MotionEvent.obtain(time, time, action, fingers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Starts a single scan on a picture without a code, once its camera is bound. */
    private BarcodeScanActivity startBlank() throws Exception {
        BarcodeScanActivity activity = start(new BarcodeScanResultContract().createIntent(app, new BarcodeScannerConfiguration()),
                picture(folder, "blank.png", null, null));
        // Waits only until the camera is bound.
        await(() -> activity.camera != null);
        return activity;
    }

    @Test
    public void deniedCameraPermissionShowsTheErrorAndCloses() throws Exception {
        // The permission is denied before start, so the activity has to ask for it.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        BarcodeScanActivity activity = start(new BarcodeScanResultContract().createIntent(app, new BarcodeScannerConfiguration()),
                picture(folder, "blank.png", null, null));
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is delivered by hand as the permission result, with request code 10.
        activity.onRequestPermissionsResult(10, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        // The negative button must close the activity.
        assertDialogAndClose(activity, R.string.error_cameraPermission, DialogInterface.BUTTON_NEGATIVE);
    }

    @Test
    public void cameraStartFailureShowsTheErrorAndCloses() throws Exception {
        // An empty folder serves as the frame source, so there are no pictures; the loading error
        // is expected.
        BarcodeScanActivity activity = start(new BarcodeScanResultContract().createIntent(app, new BarcodeScannerConfiguration()),
                folder.newFolder("no-pictures"));
        assertDialogAndClose(activity, R.string.error_loading_page, DialogInterface.BUTTON_POSITIVE);
    }

    private void assertDialogAndClose(BarcodeScanActivity activity, int message, int button) throws InterruptedException {
        // Waits until an AlertDialog is showing.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Compares the message text with the string resource.
        assertEquals(app.getString(message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The given button must close the activity.
        dialog.getButton(button).performClick();
        await(activity::isFinishing);
    }
}
