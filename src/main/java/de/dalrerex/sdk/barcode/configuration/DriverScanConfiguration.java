/*
 * A scanner configuration preset for driver licenses. It limits recognition to PDF417 and sets the
 * barcode type to DRIVER_LICENSE, replacing the inherited defaults.
 */
package de.dalrerex.sdk.barcode.configuration;

import androidx.annotation.Keep;

import de.dalrerex.sdk.barcode.data.BarcodeFormat;
import de.dalrerex.sdk.barcode.data.BarcodeType;

import kotlin.collections.CollectionsKt;

@Keep
public final class DriverScanConfiguration extends BarcodeScannerConfiguration {
    {
        this.setCodeFormats(CollectionsKt.listOf(BarcodeFormat.PDF417));
        this.setBarcodeType(BarcodeType.DRIVER_LICENSE);
    }
}
