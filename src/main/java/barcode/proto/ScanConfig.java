/*
 * Value object bundling DetectorOptions, ScanHints and BarcodeParams, with a default instance
 * registered through l1_2.i at class load. setDetectorOptions and setBarcodeParams store a nested
 * value and set bit 1 or 2 of bitField. n returns a new instance, a ScanConfigBuilder or the
 * default, according to methodToInvoke.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;

public final class ScanConfig extends l1_2 implements g2_2 {
    private static final ScanConfig DEFAULT_INSTANCE;
    private int bitField;
    private DetectorOptions detectorOptions;
    private ScanHints extraParams;
    private BarcodeParams barcodeParams;

    @Override
    public final Object n(l1_2 other, int methodToInvoke) {
        // methodToInvoke 1 gives byte 1, 3 an n2_2 with a four-slot array, 4 a new instance, 5 a
        // builder and 6 the default instance; all other values give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", "", ""};
                return new n2_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ScanConfig();
            case 4:
                return new ScanConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ScanConfigBuilder newBuilder() {
        return (ScanConfigBuilder) DEFAULT_INSTANCE.d();
    }

    public static ScanConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Neither setter checks its argument, so a null value is stored and its bit is set anyway.
     */
    public static void setDetectorOptions(ScanConfig shellConfig, DetectorOptions detectorOptions) {
        shellConfig.detectorOptions = detectorOptions;
        shellConfig.bitField |= 1;
    }

    public static void setBarcodeParams(ScanConfig shellConfig, BarcodeParams barcodeParams) {
        shellConfig.barcodeParams = barcodeParams;
        shellConfig.bitField |= 2;
    }

    static {
        // The class declares no constructor, so the default instance starts with all three nested
        // values null and bitField 0.
        ScanConfig shellConfig = new ScanConfig();
        DEFAULT_INSTANCE = shellConfig;
        l1_2.i(ScanConfig.class, shellConfig);
    }
}
