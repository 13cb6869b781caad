/*
 * Holds one inflated barcode row. It keeps the row's binding, whose root view becomes the item
 * view, and the adapter that created it, which onBindViewHolder passes to the row's delete
 * listener.
 */
package app.barcode.scan;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemScannedBarcodeBinding;

public final class BarcodeViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final BarcodeListAdapter adapter;
    public final ItemScannedBarcodeBinding binding;


    public BarcodeViewHolder(final BarcodeListAdapter adapter, ItemScannedBarcodeBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }

}
