package de.dalrerex.sdk.barcode.data;

import androidx.annotation.Keep;

/**
 * The barcode formats the scanner knows; UNKNOWN for any other.
 */
@Keep
public enum BarcodeFormat {
    AZTEC, CODABAR, CODE_128, CODE_39, CODE_93, DATA_MATRIX, EAN_13, EAN_8, ITF, PDF417, QR_CODE, UNKNOWN, UPC_A, UPC_E
}
