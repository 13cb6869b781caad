package formats;

import java.util.concurrent.Executor;

/**
 * Stand-in for ML Kit's BarcodeScannerOptions, part of the detector stand-in: the formats to look
 * for as one bit per ML Kit format code (0: every format), whether to report all potential
 * barcodes, and the executor to detect on (null: the detector's own).
 */
public class FormatMask {
    public final int formats;
    public final boolean allPotentialBarcodes;
    public final Executor executor;

    public FormatMask(int formats, boolean allPotentialBarcodes, Executor executor) {
        this.formats = formats;
        this.allPotentialBarcodes = allPotentialBarcodes;
        this.executor = executor;
    }
}
