package x;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

import de.dalrerex.sdk.barcode.data.Barcode;

/**
 * Receives the result of a single scan.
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
    }
}
