package de.dalrerex.sdk.barcode.configuration;

import androidx.annotation.Keep;

/**
 * The options of a multi scan: every code in view is detected and highlighted at once.
 */
@Keep
public class MultiBarcodeScanConfiguration extends BarcodeScannerConfiguration {
}
