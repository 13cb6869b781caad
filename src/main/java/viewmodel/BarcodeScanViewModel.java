package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The scan screens' state, three live values: the barcodes the analyzer has gathered, the sorted
 * list shown in the sheet, and the barcode selected in multi scan.
 */
public final class BarcodeScanViewModel extends ViewModel {

    /** The barcodes the analyzer has gathered. */
    public final MutableLiveData<Object> barcodeResults = new MutableLiveData<>();

    /** The sorted list shown in the bottom sheet and returned. */
    public final MutableLiveData<Object> scannedBarcodes = new MutableLiveData<>();

    /** The barcode selected in multi scan, or null. */
    public final MutableLiveData<Object> selectedBarcode = new MutableLiveData<>();
}
