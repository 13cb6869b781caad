package diff;

import androidx.recyclerview.widget.DiffUtil;

import de.dalrerex.sdk.barcode.data.Barcode;

/**
 * Compares list rows: the same row when the raw value and format match, unchanged when equal.
 */
public final class BarcodeDiffCallback extends DiffUtil.ItemCallback<Barcode> {

    @Override
    public boolean areItemsTheSame(Barcode oldItem, Barcode newItem) {
        return java.util.Objects.equals(oldItem.getRawValue(), newItem.getRawValue())
                && oldItem.getFormat() == newItem.getFormat();
    }

    @Override
    public boolean areContentsTheSame(Barcode oldItem, Barcode newItem) {
        return oldItem.equals(newItem);
    }
}
