/*
 * Writes one debug line per barcode, tagged DalrerexSDK, with its format, type and raw value; an
 * empty list logs nothing.
 */
package logging;

import android.util.Log;

import java.util.List;

import de.dalrerex.sdk.barcode.data.Barcode;

/**
 * Logs the barcodes of a detection.
 */
public final class BarcodeListLogger {

    private BarcodeListLogger() {
    }

    public static void log(List<Barcode> barcodes) {
        for (Barcode barcode : barcodes) {
            Log.d("DalrerexSDK", "Detected " + barcode.getFormat() + " " + barcode.getType() + ": " + barcode.getRawValue());
        }
    }
}
