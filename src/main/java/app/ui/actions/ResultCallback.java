package app.ui.actions;

import androidx.activity.result.ActivityResultCallback;

import de.dalrerex.sdk.barcode.data.Barcode;

import java.util.List;

/**
 * Receives the list from a batch scan (index 17) or a multi scan (index 18). The main screen has
 * nothing to show the list in, so it is dropped.
 */
public final class ResultCallback implements ActivityResultCallback<List<Barcode>> {
    public ResultCallback(int index) {
    }

    @Override
    public final void onActivityResult(List<Barcode> barcodes) {
    }
}
