/*
 * Holds a pair of double coordinates, x and y, which read as 0.0 until set. A single
 * DEFAULT_INSTANCE is registered with l1_2.i at class load and is returned by both static
 * accessors. n() maps request numbers to the memoized flag, an n2_2 over a three-entry table, a
 * new ScanPoint, a ProtoBuilder(18, 0) or the default instance.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;

public final class ScanPoint extends l1_2 implements g2_2 {
    private static final ScanPoint DEFAULT_INSTANCE = new ScanPoint();
    private int bitField0;
    private double x;
    private double y;
    private byte memoizedIsInitialized = 2;

    // Registers the default instance with the message runtime.
    static {
        l1_2.i(ScanPoint.class, DEFAULT_INSTANCE);
    }

    public static ScanPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScanPoint defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }

    // Dispatches the message runtime's requests by method number.
    @Override
    public final Object n(l1_2 message, int method) {
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", ""};
                return new n2_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ScanPoint();
            case 4:
                return new ProtoBuilder(18, 0);
            case 5:
                return DEFAULT_INSTANCE;
        }
        // Any other number, for example 2 (method - 1 = 1), stores 1 or 0 in the flag depending on
        // whether message is null, then returns null.
        this.memoizedIsInitialized = message != null ? (byte) 1 : (byte) 0;
        return null;
    }
}
