/*
 * Builder type seeded with ImageParams's default instance; it is what ImageParams.n and
 * ImageParams.newBuilder return.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

public final class BarcodeParamsBuilderHolder extends h1_2 {
    public BarcodeParamsBuilderHolder() {
        super(ImageParams.getDefaultInstance());
    }
}
