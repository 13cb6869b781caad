/*
 * Holds a settings record with three strings (name, value, description) and an int mode. getMode
 * turns the stored mode into a status from 1 to 3. ScanStatusVerifier.INSTANCE sits in the object
 * table that n() hands to n2_2, and it accepts the same three stored numbers that getMode maps. As
 * in ScanResult, request 1 answers a constant flag.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;

public final class ScanSettings extends l1_2 implements g2_2 {
    private static final ScanSettings DEFAULT_INSTANCE = new ScanSettings();
    private int bitField0;
    private int mode;
    private String name = "";
    private String value = "";
    private String description = "";

    // Registers the default instance with the message runtime.
    static {
        l1_2.i(ScanSettings.class, DEFAULT_INSTANCE);
    }

    public static ScanSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScanSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getValue() {
        return this.value;
    }

    // Maps the stored number to a status 1..3; unknown numbers fall back to 1.
    public final int getMode() {
        int mode = this.mode;
        int fallback = 1;
        int status;
        // Worked mapping: 0 gives 1, 1 gives 2 and 2 gives 3. Any other value, such as 7, leaves
        // status at 0, and the return line swaps that 0 for the fallback 1.
        if (mode != 0) {
            status = 2;
            if (mode != 1) {
                if (mode != 2) {
                    status = 0;
                } else {
                    status = 3;
                }
            }
        } else {
            status = 1;
        }
        return status != 0 ? status : fallback;
    }

    // Dispatches the message runtime's requests by method number.
    @Override
    public final Object n(l1_2 message, int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The verifier sits at index 2 of the table. It accepts exactly the stored numbers
                // 0..2 that getMode maps to 1..3.
                Object[] objects = {"", "", ScanStatusVerifier.INSTANCE, "", "", ""};
                return new n2_2(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new ScanSettings();
            case 4:
                return new ProtoBuilder(16, 0);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
