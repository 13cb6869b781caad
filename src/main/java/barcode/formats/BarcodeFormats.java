/*
 * Fixed lists of barcode formats. ALL_FORMATS holds thirteen formats: the nine of ONE_D_FORMATS
 * followed by the four of TWO_D_FORMATS, each group in the same order as its own list.
 */
package barcode.formats;

import de.dalrerex.sdk.barcode.data.BarcodeFormat;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class BarcodeFormats {
    /**
     * This list is built separately rather than from the two lists below, so adding a format to
     * one of them requires adding it here too.
     */
    public static final List<BarcodeFormat> ALL_FORMATS = CollectionsKt.listOf(new BarcodeFormat[]{BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.CODABAR, BarcodeFormat.QR_CODE, BarcodeFormat.PDF417, BarcodeFormat.AZTEC, BarcodeFormat.DATA_MATRIX});
    public static final List<BarcodeFormat> ONE_D_FORMATS = CollectionsKt.listOf(new BarcodeFormat[]{BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.CODABAR});
    public static final List<BarcodeFormat> TWO_D_FORMATS = CollectionsKt.listOf(new BarcodeFormat[]{BarcodeFormat.QR_CODE, BarcodeFormat.PDF417, BarcodeFormat.AZTEC, BarcodeFormat.DATA_MATRIX});
}
