/*
 * Value object holding a case number and an Object value, with an n2_2 descriptor array that
 * references OneofText, OneofResult and OneofImage. n returns a new instance, a ProtoBuilder made
 * by its no-argument constructor, or the shared default instance registered through l1_2.i at
 * class load.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;

public final class OneofOptions extends l1_2 implements g2_2 {
    private static final OneofOptions DEFAULT_INSTANCE;
    private int oneofCase;
    private Object oneofValue;
    @Override
    public final Object n(l1_2 other, int methodToInvoke) {
        // methodToInvoke 1 gives byte 1, 3 an n2_2, 4 a new instance, 5 a builder and 6 the
        // default instance; all other values return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", OneofText.class, OneofResult.class, OneofImage.class};
                return new n2_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new OneofOptions();
            case 4:
                return new ProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }


    public static OneofOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        OneofOptions shellResult = new OneofOptions();
        DEFAULT_INSTANCE = shellResult;
        l1_2.i(OneofOptions.class, shellResult);
    }

    public OneofOptions() {
        // Every instance, the default included, starts with case 0 and a null oneofValue.
        this.oneofCase = 0;
    }
}
