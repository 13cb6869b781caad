/*
 * Value object holding a growable r1_2 list of ImageParams entries, which starts as the shared
 * m2_2.L object. addEntry appends, first replacing the list with the result of its a method when
 * the check on the list fails. n returns a new instance, an ImageParamsBuilderHolder or the
 * default instance registered through l1_2.i at class load.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;

public final class ResultList extends l1_2 implements g2_2 {
    private static final ResultList DEFAULT_INSTANCE;
    private r1_2 entries;

    @Override
    public final Object n(l1_2 other, int methodToInvoke) {
        // methodToInvoke 1 gives byte 1, 3 an n2_2 whose array includes ImageParams.class, 4 a new
        // instance, 5 a builder and 6 the default instance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", ImageParams.class};
                return new n2_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ResultList();
            case 4:
                return new ImageParamsBuilderHolder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ImageParamsBuilderHolder newBuilder() {
        return (ImageParamsBuilderHolder) DEFAULT_INSTANCE.d();
    }

    public static ResultList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addEntry(ResultList resultList, ImageParams imageParams) {
        r1_2 protobufArrayList = resultList.entries;
        if (!((o0_2) protobufArrayList).I) {
            int size = protobufArrayList.size();
            // Requested capacity is double the current size, or 10 when the list is empty; for
            // example, 0 gives 10 and 7 gives 14.
            resultList.entries = protobufArrayList.a(size == 0 ? 10 : size + size);
        }
        // The add goes through the field, so it lands in the replacement list whenever one was
        // made above.
        resultList.entries.add(imageParams);
    }

    public ResultList() {
        r1_2 protobufArrayList = m2_2.L;
        this.entries = protobufArrayList;
    }

    static {
        // DEFAULT_INSTANCE is set before l1_2.i is called with it.
        ResultList instance = new ResultList();
        DEFAULT_INSTANCE = instance;
        l1_2.i(ResultList.class, instance);
    }
}
