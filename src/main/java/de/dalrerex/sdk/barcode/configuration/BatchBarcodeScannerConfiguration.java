package de.dalrerex.sdk.barcode.configuration;

import androidx.annotation.Keep;

/**
 * The options of a batch scan: codes are collected in a list until the user finishes.
 */
@Keep
public class BatchBarcodeScannerConfiguration extends BarcodeScannerConfiguration {
}
