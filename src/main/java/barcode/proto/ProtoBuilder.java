/*
 * A single builder class whose seed default instance depends on the constructor called. No
 * arguments selects OneofOptions, one int selects ScanHints, and two ints select a message by the
 * first int. An Object selects OneofText, a OneofConfig selects OneofImage, and a OneofSettings
 * selects OneofResult. Apart from the first of two ints, the arguments only pick the overload;
 * their values are ignored.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;

public final class ProtoBuilder extends h1_2 {
    public ProtoBuilder() {
        super(OneofOptions.getDefaultInstance());
    }

    public ProtoBuilder(int i) {
        super(ScanHints.getDefaultInstance());
    }

    public ProtoBuilder(int i, int ignored) {
        super(getDefaultInstance(i));
    }

    /**
     * Java resolves to the most specific overload, so arguments statically typed as OneofConfig or
     * OneofSettings go to the constructors below, and only other reference types land here.
     */
    public ProtoBuilder(Object shellConfig) {
        super(OneofText.getDefaultInstance());
    }

    public ProtoBuilder(OneofConfig ignored) {
        super(OneofImage.getDefaultInstance());
    }

    public ProtoBuilder(OneofSettings ignored) {
        super(OneofResult.getDefaultInstance());
    }

    private static l1_2 getDefaultInstance(int messageNumber) {
        // Numbers 0 to 5, and any number outside 0 to 18 (negatives included), give ScanOptions.
        // Numbers 6 to 18 each map to their own message; for example, 12 gives ScanCode and 18
        // gives ScanPoint.
        switch (messageNumber) {
            case 0:
                return ScanOptions.getDefaultInstance();
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                return ScanOptions.getDefaultInstance();
            case 6:
                return ScanSize.getDefaultInstance();
            case 7:
                return ScanFormat.getDefaultInstance();
            case 8:
                return ScanLayout.getDefaultInstance();
            case 9:
                return ScanCrop.getDefaultInstance();
            case 10:
                return ScanBounds.getDefaultInstance();
            case 11:
                return ScanBlock.getDefaultInstance();
            case 12:
                return ScanCode.getDefaultInstance();
            case 13:
                return ScanResult.getDefaultInstance();
            case 14:
                return ScanContent.getDefaultInstance();
            case 15:
                return ScanMeta.getDefaultInstance();
            case 16:
                return ScanSettings.getDefaultInstance();
            case 17:
                return ScanColor.getDefaultInstance();
            case 18:
                return ScanPoint.getDefaultInstance();
        }
    }
}
