/*
 * Builder type seeded with BarcodeParams's default instance; it is what BarcodeParams.n and
 * BarcodeParams.newBuilder return.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

public final class ScanConfigBuilderForBarcodeParams extends h1_2 {
    public ScanConfigBuilderForBarcodeParams() {
        super(BarcodeParams.getDefaultInstance());
    }
}
