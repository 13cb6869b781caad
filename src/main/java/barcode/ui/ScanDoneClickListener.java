/*
 * Handles two click actions on the single-barcode scan screen. Action 0 sends the scanned barcodes
 * back to the caller with RESULT_OK and finishes, and any other action finishes without setting a
 * result.
 */
package barcode.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import de.dalrerex.sdk.barcode.ui.BarcodeScanActivity;

import java.util.ArrayList;
import java.util.List;

public final class ScanDoneClickListener implements View.OnClickListener {
    public final int action;
    public final BarcodeScanActivity activity;

    public ScanDoneClickListener(BarcodeScanActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BarcodeScanActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    // Returns the scanned barcodes to the caller.
                    List finalBarcodes = activity.scannedBarcodes;
                    Intent intent = activity.getIntent();
                    // The copy into a new ArrayList puts a snapshot in the extra, and a null
                    // scannedBarcodes would throw NullPointerException. The activity's launch
                    // intent carries the result back.
                    intent.putParcelableArrayListExtra("DETECTION_SCANNED_LIST", new ArrayList<>(finalBarcodes));
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    activity.finish();
                    return;
                }
            default:
                {
                    activity.finish();
                    return;
                }
        }
    }
}
