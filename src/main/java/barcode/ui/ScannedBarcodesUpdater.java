package barcode.ui;

import java.util.List;

import de.dalrerex.sdk.barcode.data.Barcode;
import de.dalrerex.sdk.barcode.ui.BarcodeScanActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * The single/batch scan screen's observer of the sorted barcode list: keeps it as the screen's
 * scanned barcodes (kind 2, the only one).
 */
public final class ScannedBarcodesUpdater implements Function1 {

    public final int kind;
    public final BarcodeScanActivity activity;

    public ScannedBarcodesUpdater(int kind, BarcodeScanActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        activity.scannedBarcodes = (List<Barcode>) value;
        return Unit.INSTANCE;
    }
}
