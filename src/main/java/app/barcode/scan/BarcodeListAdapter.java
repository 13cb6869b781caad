package app.barcode.scan;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import barcode.ui.ScanClickListener;
import databinding.ItemScannedBarcodeBinding;
import de.dalrerex.sdk.barcode.data.Barcode;
import de.dalrerex.sdk.barcode.data.BarcodeFormat;
import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R;

import diff.BarcodeDiffCallback;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

import k2.h0_2;
import k2.i0_2;
import k2.j0_2;
import k2.p1_2;
import k2.q0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists scanned barcodes; each item has a delete icon.
 */
public final class BarcodeListAdapter extends q0_2 {

    public final Function1 clickHandler;
    public final k2.f_2 differ;


    public BarcodeListAdapter(BarcodeRemover clickHandler) {
        this.clickHandler = clickHandler;
        BarcodeDiffCallback diffCallback = new BarcodeDiffCallback();
        h0_2 listener = new h0_2(this);
        k2.f_2 listDiffer = new k2.f_2(new j0_2(this), new k2.c_2(diffCallback).a());
        this.differ = listDiffer;
        listDiffer.d.add(listener);
    }


    @Override
    public final int a() {
        // Counts differ.f. submitList replaces it with an empty list on null and with an
        // unmodifiable view otherwise.
        return this.differ.f.size();
    }


    @Override
    public final void d(p1_2 holder, int position) {
        BarcodeViewHolder barcodeViewHolder = (BarcodeViewHolder) holder;
        // A null entry leaves the holder as it was last bound, with its old texts, image and
        // listener.
        Barcode barcode = (Barcode) this.differ.f.get(position);
        if (barcode != null) {
            ItemScannedBarcodeBinding binding = barcodeViewHolder.binding;
            BarcodeFormat format = barcode.getFormat();
            ((AppCompatTextView) binding.typeBarcodeItem).setText(format != null ? format.name() : null);
            ((AppCompatTextView) binding.dataBarcodeItem).setText(barcode.getRawValue());
            ((AppCompatImageView) binding.barcodeImageItem).setImageBitmap(barcode.getBitmap$Dalrerex_SDK_Barcode_release());
            ((AppCompatImageView) binding.deleteIconItem).setOnClickListener(new ScanClickListener(barcodeViewHolder.adapter, 2, barcode));
        }
    }


    @Override
    public final p1_2 e(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_scanned_barcode, recyclerView, false);
        // id always names the view being looked up, so the exception below reports the first one
        // that is missing.
        int id = R.id.barcode_image_item;
        AppCompatImageView barcodeImageItem = (AppCompatImageView) k6.c_2.d(inflate, R.id.barcode_image_item);
        if (barcodeImageItem != null) {
            id = R.id.data_barcode_item;
            AppCompatTextView dataBarcodeItem = (AppCompatTextView) k6.c_2.d(inflate, R.id.data_barcode_item);
            if (dataBarcodeItem != null) {
                id = R.id.delete_icon_item;
                AppCompatImageView deleteIconItem = (AppCompatImageView) k6.c_2.d(inflate, R.id.delete_icon_item);
                if (deleteIconItem != null) {
                    id = R.id.type_barcode_item;
                    AppCompatTextView typeBarcodeItem = (AppCompatTextView) k6.c_2.d(inflate, R.id.type_barcode_item);
                    if (typeBarcodeItem != null) {
                        return new BarcodeViewHolder(this, new ItemScannedBarcodeBinding((ConstraintLayout) inflate, barcodeImageItem, dataBarcodeItem, deleteIconItem, typeBarcodeItem));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public final void submitList(List list) {
        k2.f_2 listDiffer = this.differ;
        // Every call bumps the generation, even when the same list comes back. The background diff
        // gets the value current when it was started.
        int generation = listDiffer.g + 1;
        listDiffer.g = generation;
        List previousList = listDiffer.e;
        // Passing the same list instance again does nothing beyond the generation bump. A mutated
        // list must therefore arrive as a new object to be diffed.
        if (list != previousList) {
            i0_2 updateCallback = listDiffer.a;
            // null clears both lists and reports every previous item as removed. A first non-null
            // list is reported as one insertion of its full size, with no diff.
            if (list == null) {
                int size = previousList.size();
                listDiffer.e = null;
                listDiffer.f = Collections.emptyList();
                updateCallback.a(0, size);
            } else if (previousList != null) {
                // Diffs against the previous list on the differ's executor.
                ((Executor) listDiffer.b.c).execute(new k2.d_2(listDiffer, previousList, list, generation));
                // Returns without touching e or f and without the a(null) call below.
                return;
            } else {
                listDiffer.e = list;
                // f is an unmodifiable view over the caller's list, so later changes to that list
                // show through it.
                listDiffer.f = Collections.unmodifiableList(list);
                updateCallback.b(0, list.size());
            }
            listDiffer.a(null);
        }
    }
}
