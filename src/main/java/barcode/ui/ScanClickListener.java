/*
 * Handles three click actions, and the types of owner and argument depend on action. Action 0
 * resets the single-scan screen: it empties the detected and view-model lists, clears the
 * selection, rebuilds the buttons, refreshes the adapter and disables the done and clear buttons.
 * Action 1 toggles the flash. Any other action passes a list item's Barcode to the adapter's
 * clickHandler.
 */
package barcode.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.barcode.scan.BarcodeListAdapter;

import databinding.BarcodeScanBinding;
import databinding.BottomSheetBinding;

import de.dalrerex.sdk.barcode.data.Barcode;
import de.dalrerex.sdk.barcode.ui.BarcodeScanActivity;

import java.util.List;

import app.camera.ViewHelpers;

import viewmodel.BarcodeScanViewModel;

public final class ScanClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object argument;

    public ScanClickListener(Object owner, int action, Object argument) {
        this.action = action;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object argument = this.argument;
        Object owner = this.owner;
        // Actions 0 and 1 expect a BarcodeScanActivity and its BarcodeScanBinding, and any other
        // action a BarcodeListAdapter and a Barcode. A mismatch throws ClassCastException.
        switch (action) {
            case 0:
                {
                    // Clears all detected and scanned barcodes and resets the bottom sheet.
                    BarcodeScanActivity activity = (BarcodeScanActivity) owner;
                    BarcodeScanBinding binding = (BarcodeScanBinding) argument;
                    if (!activity.detectedBarcodes.isEmpty()) {
                        activity.detectedBarcodes.clear();
                    }
                    BarcodeScanViewModel viewModel = activity.getViewModel();
                    // The lists are cleared in place without setValue, so LiveData observers are
                    // not notified of the change.
                    List detected = (List) viewModel.barcodeResults.getValue();
                    if (detected != null) {
                        detected.clear();
                    }
                    List scanned = (List) viewModel.scannedBarcodes.getValue();
                    if (scanned != null) {
                        scanned.clear();
                    }
                    viewModel.selectedBarcode.setValue(null);
                    activity.bindButtons(activity.binding);
                    BarcodeListAdapter barcodesAdapter = activity.barcodeAdapter;
                    barcodesAdapter.notifyDataSetChanged();
                    BottomSheetBinding bottomSheet = binding.bottomSheet;
                    // The buttons are disabled after bindButtons, so they stay disabled whatever
                    // that call set.
                    bottomSheet.doneButton.setEnabled(false);
                    bottomSheet.clearButton.setEnabled(false);
                    return;
                }
            case 1:
                {
                    BarcodeScanActivity activity = (BarcodeScanActivity) owner;
                    BarcodeScanBinding binding = (BarcodeScanBinding) argument;
                    AppCompatImageView flashIcon = (AppCompatImageView) binding.btnFlashIconToolbar;
                    // The flag changes only through updateFlashIcon's return value, which receives
                    // the current flag and the camera.
                    activity.flashEnabled = ViewHelpers.updateFlashIcon(flashIcon, activity.flashEnabled, activity.camera);
                    return;
                }
            default:
                {
                    BarcodeListAdapter holder = (BarcodeListAdapter) owner;
                    Barcode barcode = (Barcode) argument;
                    // The Barcode fixed at construction is passed on, so each listener instance is
                    // bound to one item's barcode.
                    holder.clickHandler.invoke(barcode);
                    return;
                }
        }
    }
}
