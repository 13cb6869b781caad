/*
 * Exposes one shared INSTANCE whose a() tells whether an int maps to a non-zero status under the
 * same rule ScanSettings.getMode uses.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o1_2;

public final class ScanStatusVerifier implements o1_2 {
    public static final ScanStatusVerifier INSTANCE = new ScanStatusVerifier();

    // Accepts only the known status numbers 0, 1 and 2.
    @Override
    public final boolean a(int protoNumber) {
        int status;
        if (protoNumber != 0) {
            status = 2;
            if (protoNumber != 1) {
                status = protoNumber != 2 ? 0 : 3;
            }
        } else {
            status = 1;
        }
        // For example, 1 gives status 2 and true, while 5 gives status 0 and false.
        return status != 0;
    }
}
