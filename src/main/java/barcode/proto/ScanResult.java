/*
 * Holds one barcode result: five strings (value, rawValue, displayValue, format, title) and two
 * ScanBox sub-records, geometry and extras. The shared DEFAULT_INSTANCE is registered with l1_2.i
 * when the class loads and is returned by both static accessors. n() answers request numbers with
 * a constant flag, an n2_2 over an eight-entry table, a new ScanResult, a ProtoBuilder(13, 0) or
 * the default instance.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;

public final class ScanResult extends l1_2 implements g2_2 {
    private static final ScanResult DEFAULT_INSTANCE = new ScanResult();
    private int bitField0;
    private ScanBox geometry;
    private ScanBox extras;
    private String value = "";
    private String rawValue = "";
    private String displayValue = "";
    private String format = "";
    private String title = "";

    // Registers the default instance with the message runtime.
    static {
        l1_2.i(ScanResult.class, DEFAULT_INSTANCE);
    }

    public static ScanResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScanResult defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ScanBox getExtras() {
        ScanBox extras = this.extras;
        // A null extras field gives ScanBox.getDefaultInstance() rather than null, and getGeometry
        // below uses the same fallback.
        return extras == null ? ScanBox.getDefaultInstance() : extras;
    }

    public final ScanBox getGeometry() {
        ScanBox geometry = this.geometry;
        return geometry == null ? ScanBox.getDefaultInstance() : geometry;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public final String getDisplayValue() {
        return this.displayValue;
    }

    public final String getFormat() {
        return this.format;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    // Dispatches the message runtime's requests by method number.
    @Override
    public final Object n(l1_2 message, int method) {
        switch (method - 1) {
            case 0:
                // No memoized flag is kept here, unlike ScanContent and ScanPoint, so request 1
                // always answers the byte 1.
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return new n2_2(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new ScanResult();
            case 4:
                return new ProtoBuilder(13, 0);
            case 5:
                return DEFAULT_INSTANCE;
        }
        // Unhandled numbers, including 2, return null and change no state.
        return null;
    }
}
