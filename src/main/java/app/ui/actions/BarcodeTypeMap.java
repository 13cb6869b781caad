/*
 * Fills, once at class load, an array indexed by BarcodeType ordinal: the four listed types get 1
 * to 4, and every other slot stays 0.
 */
package app.ui.actions;

import de.dalrerex.sdk.barcode.data.BarcodeType;

public abstract class BarcodeTypeMap {
    // Maps BarcodeType ordinals to the case labels of a switch over BarcodeType.
    public static final int[] $SwitchMap$de$dalrerex$sdk$barcode$data$BarcodeType;

    static {
        int[] mapping = new int[BarcodeType.values().length];
        try {
            // If this constant is absent from the BarcodeType loaded at run time, the error is
            // ignored, its slot keeps 0 and the later types still map.
            mapping[BarcodeType.SWISS_QR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BarcodeType.SEPA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BarcodeType.DRIVER_LICENSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BarcodeType.CALENDAR_EVENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$dalrerex$sdk$barcode$data$BarcodeType = mapping;
    }
}
