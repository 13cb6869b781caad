package detection;

import java.util.ArrayList;

import de.dalrerex.sdk.barcode.data.Barcode;

/**
 * The scan screens as the analyzers see them: they receive each frame's barcodes.
 */
public interface BarcodeDetectionCallback {

    void onBarcodesDetected(ArrayList<Barcode> detectedBarcodes);
}
