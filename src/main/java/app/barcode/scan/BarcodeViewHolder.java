package app.barcode.scan;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ItemScannedBarcodeBinding;

import k2.p1_2;

/**
 * Holds one item's binding and the adapter that created it, which the item's delete listener is
 * built with.
 */
public final class BarcodeViewHolder extends p1_2 {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final BarcodeListAdapter adapter;
    public final ItemScannedBarcodeBinding binding;


    public BarcodeViewHolder(final BarcodeListAdapter adapter, ItemScannedBarcodeBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }

}
