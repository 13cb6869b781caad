/*
 * Value object holding a width, a height and two growable float lists for scale and threshold
 * values. A default instance is registered through l1_2.i at class load. setWidth and setHeight
 * store a value and set bit 1 or 2 of bitField. Each add method appends to its own list, first
 * swapping in a larger copy when the check on the list fails. n returns a new instance, a
 * BarcodeParamsBuilderHolder or the default, according to methodToInvoke.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p1_2;

import java.util.Arrays;

public final class ImageParams extends l1_2 implements g2_2 {
    private static final ImageParams DEFAULT_INSTANCE;
    private int bitField;
    private int width;
    private int height;
    private p1_2 scaleList;
    private p1_2 thresholdList;
    private int scaleValues;
    private int thresholdValues;

    @Override
    public final Object n(l1_2 other, int methodToInvoke) {
        // Offset-by-one dispatch: methodToInvoke 1 gives byte 1, 3 an n2_2 with a seven-slot
        // array, 4 a new instance, 5 a builder and 6 the default instance; all other values give
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", "", "", ""};
                return new n2_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ImageParams();
            case 4:
                return new BarcodeParamsBuilderHolder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static BarcodeParamsBuilderHolder newBuilder() {
        return (BarcodeParamsBuilderHolder) DEFAULT_INSTANCE.d();
    }

    public static ImageParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setHeight(ImageParams imageParams, int i) {
        imageParams.bitField |= 2;
        imageParams.height = i;
    }

    public static void addScaleValue(ImageParams imageParams, float f) {
        p1_2 scaleList = imageParams.scaleList;
        // An immutable list is replaced by a grown mutable copy first
        if (!((o0_2) scaleList).I) {
            g1_2 floatList = (g1_2) scaleList;
            int size = floatList.K;
            int capacity;
            // Capacity doubles the current size, or is 10 when the size is zero. For example, size
            // 0 gives 10 slots and size 6 gives 12; Arrays.copyOf zero-fills the extra slots.
            if (size == 0) {
                capacity = 10;
            } else {
                capacity = size + size;
            }
            // Guards against int overflow. Any size above 1073741823 makes size + size wrap
            // negative, which falls below size, so the method throws instead of copying.
            if (capacity < size) {
                throw new IllegalArgumentException();
            }
            // The copy is written back to the field, so this append and later ones go to the new
            // list rather than to the previous object.
            imageParams.scaleList = new g1_2(Arrays.copyOf(floatList.J, capacity), floatList.K, true);
        }
        ((g1_2) imageParams.scaleList).e(f);
    }

    public static void addThresholdValue(ImageParams imageParams, float f) {
        p1_2 thresholdList = imageParams.thresholdList;
        // An immutable list is replaced by a grown mutable copy first
        if (!((o0_2) thresholdList).I) {
            g1_2 floatList = (g1_2) thresholdList;
            int size = floatList.K;
            int capacity;
            if (size == 0) {
                capacity = 10;
            } else {
                capacity = size + size;
            }
            // Same overflow guard as for scaleList: a doubled size that wraps negative throws
            // before any copy is made.
            if (capacity < size) {
                throw new IllegalArgumentException();
            }
            imageParams.thresholdList = new g1_2(Arrays.copyOf(floatList.J, capacity), floatList.K, true);
        }
        ((g1_2) imageParams.thresholdList).e(f);
    }

    public static void setWidth(ImageParams imageParams, int i) {
        imageParams.bitField |= 1;
        imageParams.width = i;
    }

    public ImageParams() {
        // Both fields, in every instance, start out pointing at the same g1_2.L object; the add
        // methods replace each field independently.
        p1_2 floatValueList = g1_2.L;
        this.scaleList = floatValueList;
        this.thresholdList = floatValueList;
    }

    static {
        // The default instance is stored before l1_2.i receives it.
        ImageParams instance = new ImageParams();
        DEFAULT_INSTANCE = instance;
        l1_2.i(ImageParams.class, instance);
    }
}
