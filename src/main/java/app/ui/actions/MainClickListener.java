/*
 * Handles clicks for a MainActivity, where the index given at construction chooses the action: 0
 * batch scan, 1 Swiss QR, 2 one-dimensional, 3 medication plan, 4 SEPA, 5 multi scan, 6
 * two-dimensional, 7 contact page, 8 any format, and every other value a driver license scan. Each
 * action records an Analytics event and then starts an activity or launcher. The single-scan
 * actions all write to the one object returned by getScannerConfiguration() before launching
 * barcodeScanLauncher with it, so each sets the format list, barcode type and image flag itself
 * rather than relying on what an earlier tile left there.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.microsoft.appcenter.analytics.Analytics;

import de.dalrerex.sdk.barcode.configuration.BatchBarcodeScannerConfiguration;
import de.dalrerex.sdk.barcode.configuration.MultiBarcodeScanConfiguration;
import de.dalrerex.sdk.barcode.data.BarcodeFormat;
import de.dalrerex.sdk.barcode.data.BarcodeType;
import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.ui.MainActivity;

import barcode.formats.BarcodeFormats;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 8, negatives included, go to the driver
     * license scan.
     */
    public final int index;
    public final MainActivity activity;

    private final void scan1DBarcode() {
        MainActivity mainActivity = this.activity;
        // checkNotNullParameter throws when the activity is null, so in that case no event is
        // tracked and nothing is launched.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Analytics.trackEvent("Scan1DBarcode");
        // The settings are written before launch so that the launcher receives them. The one
        // configuration is shared by every single-scan tile, so a type left by a typed scan is
        // cleared.
        mainActivity.getScannerConfiguration().setGenerateBarcodeImage(true);
        mainActivity.getScannerConfiguration().setCodeFormats(BarcodeFormats.ONE_D_FORMATS);
        mainActivity.getScannerConfiguration().setBarcodeType(null);
        mainActivity.barcodeScanLauncher.launch(mainActivity.getScannerConfiguration());
    }

    private final void scan2DBarcode() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Analytics.trackEvent("Scan2DBarcode");
        mainActivity.getScannerConfiguration().setGenerateBarcodeImage(true);
        mainActivity.getScannerConfiguration().setCodeFormats(BarcodeFormats.TWO_D_FORMATS);
        mainActivity.getScannerConfiguration().setBarcodeType(null);
        mainActivity.barcodeScanLauncher.launch(mainActivity.getScannerConfiguration());
    }

    private final void scanAnyBarcode() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Analytics.trackEvent("ScanAnyBarcode");
        mainActivity.getScannerConfiguration().setGenerateBarcodeImage(true);
        // ALL_FORMATS widens the shared configuration; the next typed tile narrows it again with
        // its own single format.
        mainActivity.getScannerConfiguration().setCodeFormats(BarcodeFormats.ALL_FORMATS);
        mainActivity.getScannerConfiguration().setBarcodeType(null);
        mainActivity.barcodeScanLauncher.launch(mainActivity.getScannerConfiguration());
    }

    private final void scanDriverLicenseBarcode() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Analytics.trackEvent("ScanDriverLicenseBarcode");
        mainActivity.getScannerConfiguration().setGenerateBarcodeImage(true);
        // PDF417 is the only format accepted here, and the DRIVER_LICENSE type set next stays on
        // the shared configuration until another tile clears or replaces it.
        mainActivity.getScannerConfiguration().setCodeFormats(Collections.singletonList(BarcodeFormat.PDF417));
        mainActivity.getScannerConfiguration().setBarcodeType(BarcodeType.DRIVER_LICENSE);
        mainActivity.barcodeScanLauncher.launch(mainActivity.getScannerConfiguration());
    }

    private final void scanMedicationPlanBarcode() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Analytics.trackEvent("ScanBMPBarcode");
        mainActivity.getScannerConfiguration().setGenerateBarcodeImage(true);
        mainActivity.getScannerConfiguration().setCodeFormats(Collections.singletonList(BarcodeFormat.DATA_MATRIX));
        mainActivity.getScannerConfiguration().setBarcodeType(BarcodeType.DE_MEDICATION_PLAN);
        mainActivity.barcodeScanLauncher.launch(mainActivity.getScannerConfiguration());
    }

    private final void openContactPage() {
        // The activity serves as the Context that starts the view intent; no scanner configuration
        // is touched.
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Analytics.trackEvent("Contact");
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://sdk.example/#Contact")));
    }

    private final void scanMultiBarcode() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Analytics.trackEvent("ScanMultiBarcode");
        // Multi scan neither uses the shared single-scan configuration nor sets the image flag; it
        // passes whatever multiBarcodeConfig.getValue() returns, and the cast throws
        // ClassCastException if that is another type.
        mainActivity.multiScanLauncher.launch((MultiBarcodeScanConfiguration) mainActivity.multiBarcodeConfig.getValue());
    }

    private final void scanSepaBarcode() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Analytics.trackEvent("ScanSepaBarcode");
        mainActivity.getScannerConfiguration().setGenerateBarcodeImage(true);
        // SEPA and Swiss QR both restrict scanning to QR_CODE; only the barcode type set on the
        // next line tells the two tiles apart.
        mainActivity.getScannerConfiguration().setCodeFormats(Collections.singletonList(BarcodeFormat.QR_CODE));
        mainActivity.getScannerConfiguration().setBarcodeType(BarcodeType.SEPA);
        mainActivity.barcodeScanLauncher.launch(mainActivity.getScannerConfiguration());
    }

    private final void scanSwissQrBarcode() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Analytics.trackEvent("ScanSwissQRBarcode");
        mainActivity.getScannerConfiguration().setGenerateBarcodeImage(true);
        mainActivity.getScannerConfiguration().setCodeFormats(Collections.singletonList(BarcodeFormat.QR_CODE));
        mainActivity.getScannerConfiguration().setBarcodeType(BarcodeType.SWISS_QR);
        mainActivity.barcodeScanLauncher.launch(mainActivity.getScannerConfiguration());
    }

    /**
     * Keeps the activity and index; the choice of action is made on each click, not here.
     */
    public MainClickListener(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // Batch scan is handled inline rather than in a helper, using its own
                // configuration from batchBarcodeConfig instead of the shared one.
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Analytics.trackEvent("ScanBatchBarcode");
                ((BatchBarcodeScannerConfiguration) mainActivity.batchBarcodeConfig.getValue()).setGenerateBarcodeImage(true);
                // getValue() is read twice, once to set the image flag and once to launch, so the
                // flag reaches the launcher only if both reads return the same object.
                mainActivity.batchScanLauncher.launch((BatchBarcodeScannerConfiguration) mainActivity.batchBarcodeConfig.getValue());
                return;
            case 1:
                scanSwissQrBarcode();
                return;
            case 2:
                scan1DBarcode();
                return;
            case 3:
                scanMedicationPlanBarcode();
                return;
            case 4:
                scanSepaBarcode();
                return;
            case 5:
                scanMultiBarcode();
                return;
            case 6:
                scan2DBarcode();
                return;
            case 7:
                openContactPage();
                return;
            case 8:
                scanAnyBarcode();
                return;
            default:
                scanDriverLicenseBarcode();
                return;
        }
    }
}
