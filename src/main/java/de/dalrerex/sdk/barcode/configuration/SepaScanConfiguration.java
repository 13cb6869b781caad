/*
 * A scanner configuration preset for SEPA codes. It sets the type to SEPA and limits recognition
 * to QR_CODE, replacing the inherited defaults.
 */
package de.dalrerex.sdk.barcode.configuration;

import androidx.annotation.Keep;

import de.dalrerex.sdk.barcode.data.BarcodeFormat;
import de.dalrerex.sdk.barcode.data.BarcodeType;

import kotlin.collections.CollectionsKt;

@Keep
public final class SepaScanConfiguration extends BarcodeScannerConfiguration {
    {
        this.setBarcodeType(BarcodeType.SEPA);
        this.setCodeFormats(CollectionsKt.listOf(BarcodeFormat.QR_CODE));
    }
}
