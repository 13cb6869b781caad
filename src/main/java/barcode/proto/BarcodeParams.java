/*
 * Value object holding barcode parameters: two w0_2 formats, a label, a text, four floats and a
 * mode. A shared default instance is registered through l1_2.i when the class loads. Static
 * setters store a format and OR its bit into bitField. n returns, according to methodToInvoke, a
 * new instance, a ScanConfigBuilderForBarcodeParams, the default instance or an n2_2 object.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;

public final class BarcodeParams extends l1_2 implements g2_2 {
    private static final BarcodeParams DEFAULT_INSTANCE;
    private int bitField;
    private w0_2 primaryFormat;
    private String label;
    private String text;
    private w0_2 fallbackFormat;
    private float minScale;
    private float scale;
    private float threshold;
    private float confidence;
    private int mode;

    @Override
    public final Object n(l1_2 other, int methodToInvoke) {
        // Cases are offset by one. methodToInvoke 1 returns the byte 1, 3 an n2_2 over the default
        // instance, 4 a new instance, 5 a builder and 6 the default instance; 2 and all other
        // values return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", "", "", "", "", "", ""};
                return new n2_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BarcodeParams();
            case 4:
                return new ScanConfigBuilderForBarcodeParams();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ScanConfigBuilderForBarcodeParams newBuilder() {
        // The cast relies on d returning a ScanConfigBuilderForBarcodeParams, the type that case 4
        // of n constructs.
        return (ScanConfigBuilderForBarcodeParams) DEFAULT_INSTANCE.d();
    }

    public static BarcodeParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPrimaryFormat(BarcodeParams barcodeParams, w0_2 formatProto) {
        // getClass throws NullPointerException on a null format before bitField or the field is
        // touched.
        formatProto.getClass();
        // Bit 2 goes with primaryFormat, and bit 8 with fallbackFormat.
        barcodeParams.bitField |= 2;
        barcodeParams.primaryFormat = formatProto;
    }

    public static void setFallbackFormat(BarcodeParams barcodeParams, w0_2 formatProto) {
        formatProto.getClass();
        barcodeParams.bitField |= 8;
        barcodeParams.fallbackFormat = formatProto;
    }

    public BarcodeParams() {
        // The static block builds the default instance with this constructor, so these starting
        // values are also what getDefaultInstance reports.
        this.label = "";
        this.primaryFormat = w0_2.J;
        this.text = "";
        this.fallbackFormat = w0_2.J;
        this.scale = 0.25f;
        this.minScale = 0.25f;
        this.threshold = 0.5f;
        this.confidence = 0.85f;
        this.mode = 1;
    }

    static {
        // The instance is stored before being passed to l1_2.i, so DEFAULT_INSTANCE is already set
        // during that call.
        BarcodeParams instance = new BarcodeParams();
        DEFAULT_INSTANCE = instance;
        l1_2.i(BarcodeParams.class, instance);
    }
}
