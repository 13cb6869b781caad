/*
 * Builder type seeded with ResultList's default instance; it is what ResultList.n and
 * ResultList.newBuilder return.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

public final class ImageParamsBuilderHolder extends h1_2 {
    public ImageParamsBuilderHolder() {
        super(ResultList.getDefaultInstance());
    }
}
