/*
 * Shows a list of Barcode items in a RecyclerView and keeps the list state in a ListDiffer built
 * in the constructor. submitList raises the differ's generation and then clears the list, fills
 * it, or hands the old and new lists to a ListDiffTask on the config's background executor.
 * getItemCount and onBindViewHolder both read differ.readOnlyList. onCreateViewHolder inflates the
 * item layout and wires its four child views into an ItemScannedBarcodeBinding. Each bound row
 * gets a ScanClickListener on its delete icon.
 */
package app.barcode.scan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import barcode.ui.ScanClickListener;
import bindings.ViewBindingHelper;
import databinding.ItemScannedBarcodeBinding;
import de.dalrerex.sdk.barcode.data.Barcode;
import de.dalrerex.sdk.barcode.data.BarcodeFormat;
import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R;

import diff.AdapterListListener;
import diff.BarcodeDiffCallback;
import diff.ListDiffTask;
import diff.ListDiffer;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists scanned barcodes; each item has a delete icon.
 */
public final class BarcodeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as the Function1 it was given, although the constructor only accepts a
     * BarcodeRemover.
     */
    public final Function1 clickHandler;
    /**
     * Holds list, readOnlyList, generation and updateCallback, and submitList changes these fields
     * directly.
     */
    public final ListDiffer differ;


    public BarcodeListAdapter(BarcodeRemover clickHandler) {
        this.clickHandler = clickHandler;
        BarcodeDiffCallback diffCallback = new BarcodeDiffCallback();
        AdapterListListener listener = new AdapterListListener(this);
        // AdapterListUpdateCallback passes the differ's insert and remove events on to this
        // adapter, and the diff callback wrapped in AsyncDifferConfig is what the background diff
        // uses.
        ListDiffer listDiffer = new ListDiffer(new AdapterListUpdateCallback(this), new AsyncDifferConfig.Builder(diffCallback).build());
        this.differ = listDiffer;
        // The listener is registered before the constructor returns, so it is in place before any
        // submitList call.
        listDiffer.listeners.add(listener);
    }


    @Override
    public final int getItemCount() {
        // Counts differ.readOnlyList. submitList replaces it with an empty list on null and with an
        // unmodifiable view otherwise.
        return this.differ.readOnlyList.size();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BarcodeViewHolder barcodeViewHolder = (BarcodeViewHolder) holder;
        // position indexes the same readOnlyList that getItemCount measures, so it stays in range
        // as long as both calls see the same list.
        Barcode barcode = (Barcode) this.differ.readOnlyList.get(position);
        // A null entry binds nothing, so a recycled holder keeps whatever it showed last.
        if (barcode != null) {
            ItemScannedBarcodeBinding binding = barcodeViewHolder.binding;
            // A null format shows as empty text instead of failing on name().
            BarcodeFormat format = barcode.getFormat();
            ((AppCompatTextView) binding.typeBarcodeItem).setText(format != null ? format.name() : null);
            ((AppCompatTextView) binding.dataBarcodeItem).setText(barcode.getRawValue());
            ((AppCompatImageView) binding.barcodeImageItem).setImageBitmap(barcode.getBitmap$Dalrerex_SDK_Barcode_release());
            ((AppCompatImageView) binding.deleteIconItem).setOnClickListener(new ScanClickListener(barcodeViewHolder.adapter, 2, barcode));
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_scanned_barcode, recyclerView, false);
        // id always holds the ID looked up last, so the exception below names the view that
        // failed. For example, a missing data_barcode_item leaves id at R.id.data_barcode_item.
        int id = R.id.barcode_image_item;
        AppCompatImageView barcodeImageItem = ViewBindingHelper.findChildViewById(inflate, R.id.barcode_image_item);
        if (barcodeImageItem != null) {
            id = R.id.data_barcode_item;
            AppCompatTextView dataBarcodeItem = ViewBindingHelper.findChildViewById(inflate, R.id.data_barcode_item);
            if (dataBarcodeItem != null) {
                id = R.id.delete_icon_item;
                AppCompatImageView deleteIconItem = ViewBindingHelper.findChildViewById(inflate, R.id.delete_icon_item);
                if (deleteIconItem != null) {
                    id = R.id.type_barcode_item;
                    AppCompatTextView typeBarcodeItem = ViewBindingHelper.findChildViewById(inflate, R.id.type_barcode_item);
                    if (typeBarcodeItem != null) {
                        return new BarcodeViewHolder(this, new ItemScannedBarcodeBinding((ConstraintLayout) inflate, barcodeImageItem, dataBarcodeItem, deleteIconItem, typeBarcodeItem));
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public final void submitList(List list) {
        ListDiffer listDiffer = this.differ;
        // The generation goes up on every call, even when the same list is passed again and
        // nothing else happens. The new value is passed to ListDiffTask along with both lists.
        int generation = listDiffer.generation + 1;
        listDiffer.generation = generation;
        List previousList = listDiffer.list;
        // Passing the current list instance again changes nothing except the generation. Two nulls
        // also stop here, which keeps previousList.size() below from being called on null.
        if (list != previousList) {
            ListUpdateCallback updateCallback = listDiffer.updateCallback;
            if (list == null) {
                int size = previousList.size();
                listDiffer.list = null;
                listDiffer.readOnlyList = Collections.emptyList();
                // For example, going from a 5-item list to null reports onRemoved(0, 5).
                updateCallback.onRemoved(0, size);
            } else if (previousList != null) {
                // Diffs against the previous list on the differ's executor.
                listDiffer.config.getBackgroundThreadExecutor().execute(new ListDiffTask(listDiffer, previousList, list, generation));
                // Returns without touching list or readOnlyList and without the
                // onCurrentListChanged(null) call below.
                return;
            } else {
                listDiffer.list = list;
                // readOnlyList is an unmodifiable view over the caller's list, so later changes to
                // that list show through it.
                listDiffer.readOnlyList = Collections.unmodifiableList(list);
                // For example, going from no list to a list of 3 reports onInserted(0, 3).
                updateCallback.onInserted(0, list.size());
            }
            // Reached only by the clearing branch and the first-list branch.
            listDiffer.onCurrentListChanged(null);
        }
    }
}
