package app.ui.actions;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import de.dalrerex.sdk.barcode.data.Barcode;
import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.ui.DetailsActivity;

/**
 * Receives the result of a single scan. On the main screen (index 19) a barcode opens the details
 * screen; on the details screen (index 18) it replaces the barcode shown. A null result (a
 * cancelled scan, or the licence refused) changes nothing.
 */
public final class ScanResultCallback implements ActivityResultCallback<Barcode> {
    public final int index;
    public final Activity activity;

    public ScanResultCallback(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Barcode barcode) {
        if (barcode == null) {
            return;
        }
        if (index == 18) {
            DetailsActivity detailsActivity = (DetailsActivity) activity;
            detailsActivity.barcode = barcode;
            detailsActivity.showBarcodeDetails();
            return;
        }
        // DetailsActivity reads the barcode under this key.
        activity.startActivity(new Intent(activity, DetailsActivity.class).putExtra("barcode_data", barcode));
    }
}
