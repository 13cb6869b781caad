/*
 * Builder type seeded with ScanConfig's default instance; it is what ScanConfig.n and
 * ScanConfig.newBuilder return.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

public final class ScanConfigBuilder extends h1_2 {
    public ScanConfigBuilder() {
        super(ScanConfig.getDefaultInstance());
    }
}
