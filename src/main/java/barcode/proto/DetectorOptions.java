/*
 * Value object for detector settings: a name, an h3_2 tracker config, a w0_2 format, numeric
 * limits, input sizes and a nested ResultList. A default instance is registered through l1_2.i at
 * class load. n returns a new instance, a ResultListBuilderHolder or that default, according to
 * methodToInvoke. Static setters store a value and OR its bit into bitField.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;

public final class DetectorOptions extends l1_2 implements g2_2 {
    private static final DetectorOptions DEFAULT_INSTANCE;
    private int bitField;
    private String name;
    private h3_2 trackerConfig;
    private w0_2 format;
    private int maxResults;
    private float minConfidence;
    private float minSize;
    private int inputWidth;
    private int inputChannels;
    private int inputBatch;
    private int mode;
    private ResultList detectorConfig;
    @Override
    public final Object n(l1_2 other, int methodToInvoke) {
        // This is the same offset-by-one dispatch as BarcodeParams. methodToInvoke 1 gives byte 1,
        // 3 an n2_2 with a twelve-slot array, 4 a new instance, 5 a builder and 6 the default
        // instance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""};
                return new n2_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DetectorOptions();
            case 4:
                return new ResultListBuilderHolder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ResultListBuilderHolder newBuilder() {
        return (ResultListBuilderHolder) DEFAULT_INSTANCE.d();
    }

    public static DetectorOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * No null check is made here, so a null resultList is stored and bit 32 is still set.
     */
    public static void setDetectorConfig(DetectorOptions detectorOptions, ResultList resultList) {
        detectorOptions.detectorConfig = resultList;
        detectorOptions.bitField |= 32;
    }

    /**
     * getClass throws NullPointerException on a null format before bit 2 is set.
     */
    public static void setFormat(DetectorOptions detectorOptions, w0_2 formatProto) {
        formatProto.getClass();
        detectorOptions.bitField |= 2;
        detectorOptions.format = formatProto;
    }

    public DetectorOptions() {
        // The default instance is built with these values; trackerConfig and detectorConfig are
        // not assigned, so they start as null.
        this.name = "";
        this.format = w0_2.J;
        this.maxResults = 10;
        this.minConfidence = 0.5f;
        this.minSize = 0.05f;
        this.mode = 1;
        this.inputWidth = 320;
        this.inputChannels = 4;
        this.inputBatch = 2;
    }

    static {
        // DEFAULT_INSTANCE is assigned before l1_2.i runs, so the field is already set during that
        // call.
        DetectorOptions instance = new DetectorOptions();
        DEFAULT_INSTANCE = instance;
        l1_2.i(DetectorOptions.class, instance);
    }
}
