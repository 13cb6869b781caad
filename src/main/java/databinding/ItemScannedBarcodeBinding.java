/*
 * Holds the views of one row in the scanned-barcodes list, so list code can reach each view
 * without looking it up by id. The constructor only stores the references it is given; it looks
 * nothing up and checks nothing for null.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of item_scanned_barcode, one row of the scanned-barcodes list.
 */
public final class ItemScannedBarcodeBinding {

    public final ConstraintLayout rootView;
    /**
     * The two images are the barcode picture and the delete icon; each text view sits beside one
     * of them.
     */
    public final AppCompatImageView barcodeImageItem;
    public final AppCompatTextView dataBarcodeItem;
    public final AppCompatImageView deleteIconItem;
    public final AppCompatTextView typeBarcodeItem;

    public ItemScannedBarcodeBinding(ConstraintLayout rootView, AppCompatImageView barcodeImageItem,
            AppCompatTextView dataBarcodeItem, AppCompatImageView deleteIconItem, AppCompatTextView typeBarcodeItem) {
        this.rootView = rootView;
        this.barcodeImageItem = barcodeImageItem;
        this.dataBarcodeItem = dataBarcodeItem;
        this.deleteIconItem = deleteIconItem;
        this.typeBarcodeItem = typeBarcodeItem;
    }
}
