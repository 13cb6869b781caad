/*
 * Robolectric tests of MultiBarcodeScanActivity, built from the intent that
 * MultiBarcodeScanResultContract creates. setUp initialises the SDK and grants the camera
 * permission before each test. startScan writes two barcode pictures into a temporary folder,
 * points the "camera.frames" system property at that folder, builds the activity and waits until
 * both codes are listed. The tests then press done, clear, flash or close, or recreate the screen,
 * and check the outcome through the views, the activity's fields or the contract's parseResult.
 * tearDown destroys the controller and clears the property so the next test starts without this
 * test's frames.
 */
package de.dalrerex.sdk.barcode.ui;

import static de.dalrerex.sdk.barcode.ui.BarcodeScanActivityTest.await;
import static de.dalrerex.sdk.barcode.ui.BarcodeScanActivityTest.picture;
import static de.dalrerex.sdk.barcode.ui.BarcodeScanActivityTest.stopCamera;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import androidx.test.core.app.ApplicationProvider;

import app.barcode.overlay.BarcodeHighlighter;

import com.google.zxing.BarcodeFormat;

import databinding.BottomSheetBinding;

import de.dalrerex.sdk.DalrerexSDK;
import de.dalrerex.sdk.barcode.configuration.MultiBarcodeScanConfiguration;
import de.dalrerex.sdk.barcode.contracts.MultiBarcodeScanResultContract;
import de.dalrerex.sdk.barcode.data.Barcode;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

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

/** The multi scanner, started directly with the contract's intent (the licence stays refused). */
@RunWith(RobolectricTestRunner.class)
public class MultiBarcodeScanActivityTest {

    /**
     * TemporaryFolder gives each test a fresh directory for its frame pictures and deletes it
     * after the test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private final Application app = ApplicationProvider.getApplicationContext();
    private final MultiBarcodeScanResultContract contract = new MultiBarcodeScanResultContract();
    /**
     * Set by startScan or by the denial test; it stays null in a test that never builds the
     * activity, which is why tearDown checks it.
     */
    private ActivityController<MultiBarcodeScanActivity> controller;

    @Before
    public void setUp() {
        // Runs before every test, so each activity is built after initSDK with the camera
        // permission already granted; the denial test revokes the permission itself.
        DalrerexSDK.initSDK(app, "any key");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        // Clearing the property keeps a later test from reading this test's frame folder or
        // picture.
        System.clearProperty("camera.frames");
    }

    /** Starts a multi scan of a QR code and an EAN-13, each in view, and waits until both are listed. */
    private MultiBarcodeScanActivity startScan() throws Exception {
        // Both pictures go into one "frames" folder, and camera.frames gets the folder's path; the
        // denial test instead sets the path of a single file.
        File frames = folder.newFolder("frames");
        picture(folder, "frames/a.png", BarcodeFormat.QR_CODE, "first");
        picture(folder, "frames/b.png", BarcodeFormat.EAN_13, "5901234123457");
        System.setProperty("camera.frames", frames.getPath());
        controller = Robolectric.buildActivity(MultiBarcodeScanActivity.class,
                contract.createIntent(app, new MultiBarcodeScanConfiguration())).setup();
        MultiBarcodeScanActivity activity = controller.get();
        // await polls until all three conditions hold at once: two adapter items, the text "2
        // codes" and an enabled done button, so each test begins with both codes found.
        await(() -> activity.barcodeAdapter.getItemCount() == 2 && count(activity).equals("2 codes")
                && activity.binding.bottomSheet.doneButton.isEnabled());
        return activity;
    }

    /**
     * Reads the bottom sheet's count text as a String, for example "2 codes" after both pictures
     * are read and "0 codes" after clear.
     */
    private static String count(MultiBarcodeScanActivity activity) {
        return String.valueOf(activity.binding.bottomSheet.codesText.getText());
    }

    /** A code seen again in later frames is highlighted, not listed twice. */
    @Test
    public void codesInViewAreHighlightedListedAndDoneReturnsThem() throws Exception {
        MultiBarcodeScanActivity activity = startScan();
        // Twenty rounds of idling the main looper with 20 ms sleeps, about 400 ms, let more frames
        // be analysed so that both codes are seen again after they were listed.
        for (int frames = 0; frames < 20; frames++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        BarcodeHighlighter highlight = (BarcodeHighlighter) activity.binding.overlay.overlays.get(0);
        // The first overlay must highlight one of the scanned barcodes and carry exactly four
        // corner points.
        assertTrue(activity.scannedBarcodes.contains(highlight.barcode) && highlight.cornerPoints.length == 4);
        activity.binding.bottomSheet.doneButton.performClick();
        assertTrue(activity.isFinishing());
        List<Barcode> result = contract.parseResult(shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // Raw values are sorted so the order of the returned list doesn't matter; "5901234123457"
        // sorts before "first" because digits precede letters.
        assertEquals("[5901234123457, first]", String.valueOf(result.stream().map(Barcode::getRawValue).sorted().collect(Collectors.toList())));
    }

    /** Recreated (a configuration change), the screen's new analyzer meets codes already listed and goes on scanning. */
    @Test
    public void aRecreatedScreenGoesOnHighlightingTheCodesAlreadyListed() throws Exception {
        startScan();
        // recreate replaces the activity, so the following get() returns the new instance rather
        // than the one startScan returned.
        controller.recreate();
        MultiBarcodeScanActivity activity = controller.get();
        Set<String> highlighted = new HashSet<>();
        // The set collects raw values across polls, so the two highlights need not appear in the
        // same round; the wait ends once two distinct values have been seen.
        await(() -> {
            // A highlight drawn before its code's match was found carries no barcode yet.
            for (Object highlight : activity.binding.overlay.overlays) {
                Barcode barcode = ((BarcodeHighlighter) highlight).barcode;
                if (barcode != null) {
                    highlighted.add(barcode.getRawValue());
                }
            }
            return highlighted.size() == 2;
        });
        // The count stays at "2 codes" after recreation, so codes already listed are not counted
        // again.
        assertEquals("2 codes", count(activity));
    }

    @Test
    public void clearEmptiesTheList() throws Exception {
        MultiBarcodeScanActivity activity = startScan();
        // The camera is stopped first so that no new frame lists a code again after clear, which
        // keeps the zero counts stable.
        stopCamera(activity.cameraProvider.get(), activity.executor);
        BottomSheetBinding sheet = activity.binding.bottomSheet;
        sheet.clearButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.barcodeAdapter.getItemCount());
        assertEquals("0 codes", count(activity));
        // The OR fails the assertion if either button is still enabled after clearing.
        assertFalse(sheet.doneButton.isEnabled() || sheet.clearButton.isEnabled());
    }

    @Test
    public void flashTogglesAndCloseCancels() throws Exception {
        MultiBarcodeScanActivity activity = startScan();
        activity.binding.flashIcon.performClick();
        // The activity's flashOn and the camera control's torch must both flip: true after the
        // first click, false after the second.
        assertTrue(activity.flashOn && activity.camera.useCaseAdapter.cameraControl.torch);
        activity.binding.flashIcon.performClick();
        assertFalse(activity.flashOn || activity.camera.useCaseAdapter.cameraControl.torch);
        activity.binding.closeIcon.performClick();
        assertTrue(activity.isFinishing());
        // Closing through the close icon finishes the activity with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void deniedCameraPermissionOffersTheSettingsAndCloses() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // A picture with a null format and null content is written as blank.png, and its
        // single-file path becomes camera.frames.
        System.setProperty("camera.frames", picture(folder, "blank.png", null, null).getPath());
        controller = Robolectric.buildActivity(MultiBarcodeScanActivity.class,
                contract.createIntent(app, new MultiBarcodeScanConfiguration())).setup();
        MultiBarcodeScanActivity activity = controller.get();
        // Because the permission was denied, setup must have requested the camera permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Taking this entry out of the queue means the later getNextStartedActivity returns the
        // settings intent instead.
        shadowOf(activity).getNextStartedActivity(); // the permission request
        // Request code 10 with a denied result is delivered directly, as the system would after
        // the dialog.
        activity.onRequestPermissionsResult(10, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(activity::isFinishing);
        // The positive button opens the app details settings with a "package:" URI for this app.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }
}
