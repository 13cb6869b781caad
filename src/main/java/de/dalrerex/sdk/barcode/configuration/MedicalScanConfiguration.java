/*
 * A scanner configuration preset for medication plans. It limits recognition to DATA_MATRIX and
 * sets the type to DE_MEDICATION_PLAN, replacing the inherited defaults.
 */
package de.dalrerex.sdk.barcode.configuration;

import androidx.annotation.Keep;

import de.dalrerex.sdk.barcode.data.BarcodeFormat;
import de.dalrerex.sdk.barcode.data.BarcodeType;

import kotlin.collections.CollectionsKt;

@Keep
public final class MedicalScanConfiguration extends BarcodeScannerConfiguration {
    {
        this.setCodeFormats(CollectionsKt.listOf(BarcodeFormat.DATA_MATRIX));
        this.setBarcodeType(BarcodeType.DE_MEDICATION_PLAN);
    }
}
