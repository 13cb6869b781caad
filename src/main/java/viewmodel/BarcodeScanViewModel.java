package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

/**
 * The scan screens' state, three live values under the names the code uses for each: the
 * barcodes the analyzer has gathered, the sorted list shown in the sheet, and the barcode selected
 * in multi scan.
 */
public final class BarcodeScanViewModel extends ViewModel {

    /** The barcodes the analyzer has gathered. */
    public final y_2 barcodeResults = new y_2();
    public final y_2 barcodes = barcodeResults;
    public final y_2 detectedBarcodes = barcodeResults;

    /** The sorted list shown in the bottom sheet and returned. */
    public final y_2 scannedBarcodes = new y_2();
    public final y_2 _detectedBarcodeList = scannedBarcodes;
    public final y_2 barcodesLiveData = scannedBarcodes;
    public final y_2 displayedBarcodes = scannedBarcodes;

    /** The barcode selected in multi scan, or null. */
    public final y_2 selectedBarcode = new y_2();
    public final y_2 matchedBarcode = selectedBarcode;
}
