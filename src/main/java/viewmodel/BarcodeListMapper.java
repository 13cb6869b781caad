package viewmodel;

import java.util.Comparator;

import de.dalrerex.sdk.barcode.data.Barcode;

/**
 * Orders scanned barcodes by the time they were detected, newest first.
 */
public final class BarcodeListMapper implements Comparator<Barcode> {

    public BarcodeListMapper(int kind) {
    }

    @Override
    public int compare(Barcode first, Barcode second) {
        return Long.compare(time(second), time(first));
    }

    private static long time(Barcode barcode) {
        Long timestamp = barcode.getTimestamp();
        return timestamp != null ? timestamp : 0L;
    }
}
