package barcode.ui;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;

import adapter.BarcodeAdapter;

import databinding.BottomSheetBinding;
import databinding.MultiBarcodeScanBinding;

import de.dalrerex.sdk.barcode.ui.MultiBarcodeScanActivity;

import java.util.List;

import scanbase.BaseScanActivity;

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
                    activity.flashOn = BaseScanActivity.toggleFlash(flashIcon, activity.flashOn, activity.camera);
                    return;
                }
            default:
                {
                    // Clears all detected and scanned barcodes and resets the bottom sheet.
                    if (!activity.barcodeItems.isEmpty()) {
                        activity.barcodeItems.clear();
                    }
                    BarcodeScanViewModel viewModel = activity.getViewModel();
                    List detected = (List) viewModel.detectedBarcodes.d();
                    if (detected != null) {
                        detected.clear();
                    }
                    List scanned = (List) viewModel.scannedBarcodes.d();
                    if (scanned != null) {
                        scanned.clear();
                    }
                    viewModel.selectedBarcode.k(null);
                    activity.initBack(activity.binding);
                    BarcodeAdapter barcodesAdapter = activity.barcodesAdapter;
                    barcodesAdapter.notifyDataSetChanged();
                    BottomSheetBinding bottomSheet = (BottomSheetBinding) binding.bottomSheet;
                    ((Button) bottomSheet.btnPositive).setEnabled(false);
                    ((Button) bottomSheet.btnNegative).setEnabled(false);
                    return;
                }
        }
    }
}
