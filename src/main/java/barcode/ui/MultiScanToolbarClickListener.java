/*
 * Handles two toolbar or sheet actions on the multi-barcode scan screen. Action 0 toggles the
 * flash through ViewHelpers.updateFlashIcon. Any other action empties the activity's detected list
 * and the view model's result lists and clears the selection. It then rebuilds the bottom-sheet
 * buttons, refreshes the adapter and disables the done and clear buttons.
 */
package barcode.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.barcode.scan.BarcodeListAdapter;
import app.camera.ViewHelpers;

import databinding.BottomSheetBinding;
import databinding.MultiBarcodeScanBinding;

import de.dalrerex.sdk.barcode.ui.MultiBarcodeScanActivity;

import java.util.List;

import viewmodel.BarcodeScanViewModel;

public final class MultiScanToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final MultiBarcodeScanActivity activity;
    public final MultiBarcodeScanBinding binding;

    public MultiScanToolbarClickListener(MultiBarcodeScanActivity activity, MultiBarcodeScanBinding binding, int action) {
        this.action = action;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MultiBarcodeScanBinding binding = this.binding;
        MultiBarcodeScanActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    AppCompatImageView flashIcon = (AppCompatImageView) binding.btnFlashIconToolbar;
                    // updateFlashIcon gets the icon, the current flag and the camera, and its
                    // return value becomes the new flashOn.
                    activity.flashOn = ViewHelpers.updateFlashIcon(flashIcon, activity.flashOn, activity.camera);
                    return;
                }
            default:
                {
                    // Clears all detected and scanned barcodes and resets the bottom sheet.
                    if (!activity.detectedBarcodes.isEmpty()) {
                        activity.detectedBarcodes.clear();
                    }
                    BarcodeScanViewModel viewModel = activity.getViewModel();
                    // The LiveData lists are emptied in place without setValue, so their observers
                    // are not notified; notifyDataSetChanged below is what makes the adapter
                    // rebind.
                    List detected = (List) viewModel.barcodeResults.getValue();
                    if (detected != null) {
                        detected.clear();
                    }
                    List scanned = (List) viewModel.scannedBarcodes.getValue();
                    if (scanned != null) {
                        scanned.clear();
                    }
                    viewModel.selectedBarcode.setValue(null);
                    activity.setupBottomSheetButtons(activity.binding);
                    BarcodeListAdapter barcodesAdapter = activity.barcodeAdapter;
                    barcodesAdapter.notifyDataSetChanged();
                    BottomSheetBinding bottomSheet = binding.bottomSheet;
                    // These buttons are disabled after setupBottomSheetButtons runs, so they end
                    // disabled whatever that call set. This uses the listener's own binding, while
                    // setup receives activity.binding.
                    bottomSheet.doneButton.setEnabled(false);
                    bottomSheet.clearButton.setEnabled(false);
                    return;
                }
        }
    }
}
