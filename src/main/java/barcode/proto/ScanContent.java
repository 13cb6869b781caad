/*
 * Holds one scanned content record: three strings (rawText, label, extra), an optional j0_2
 * metadata value and four r1_2 collections, all read through getters. One DEFAULT_INSTANCE is
 * created when the class loads and registered with l1_2.i, and both static accessors return that
 * same object. n() answers request numbers with one of these: the memoized flag, an n2_2 built
 * over an object table naming l0_2, ScanSettings and i0_2, a new ScanContent, a ProtoBuilder(14,
 * 0) or the default instance.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;

public final class ScanContent extends l1_2 implements g2_2 {
    private static final ScanContent DEFAULT_INSTANCE = new ScanContent();
    private int bitField0;
    private j0_2 metadata;
    /**
     * Starts at 2. Request 1 returns it as is, and any unhandled request overwrites it with 1 or
     * 0.
     */
    private byte memoizedIsInitialized = 2;
    private String rawText = "";
    private String label = "";
    /**
     * points, segments, blocks and trailers all start out pointing at the same m2_2.L object,
     * because each initializer copies the field declared above it.
     */
    private r1_2 points = m2_2.L;
    private r1_2 segments = points;
    private r1_2 blocks = segments;
    private r1_2 trailers = blocks;
    private String extra = "";

    // Registers the default instance with the message runtime.
    static {
        l1_2.i(ScanContent.class, DEFAULT_INSTANCE);
    }

    public static ScanContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScanContent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final j0_2 getMetadata() {
        j0_2 metadata = this.metadata;
        // An unset metadata field yields j0_2.p() instead of null.
        return metadata == null ? j0_2.p() : metadata;
    }

    public final String getRawText() {
        return this.rawText;
    }

    public final String getLabel() {
        return this.label;
    }

    public final r1_2 getTrailers() {
        return this.trailers;
    }

    public final r1_2 getSegments() {
        return this.segments;
    }

    public final r1_2 getPoints() {
        return this.points;
    }

    public final r1_2 getBlocks() {
        return this.blocks;
    }

    // Dispatches the message runtime's requests by method number.
    @Override
    public final Object n(l1_2 message, int method) {
        // Traced: method 3 gives case 2 and builds the n2_2 descriptor, while method 2 gives 1,
        // which no case handles, so it drops to the flag update below.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", "", "", "", l0_2.class, "", ScanSettings.class, "", "", i0_2.class,
                        ""};
                return new n2_2(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new ScanContent();
            case 4:
                return new ProtoBuilder(14, 0);
            case 5:
                return DEFAULT_INSTANCE;
        }
        // The flag becomes 1 when a message object is passed and 0 when it is null, and the call
        // returns null either way.
        this.memoizedIsInitialized = message != null ? (byte) 1 : (byte) 0;
        return null;
    }
}
