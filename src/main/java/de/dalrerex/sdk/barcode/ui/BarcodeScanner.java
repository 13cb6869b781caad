/*
 * Builds the intent that opens BarcodeScanActivity with a scanner configuration, returning null
 * unless the license check passes, so callers must handle null.
 */
package de.dalrerex.sdk.barcode.ui;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import de.dalrerex.sdk.License;
import de.dalrerex.sdk.barcode.configuration.BarcodeScannerConfiguration;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeScanner {

  @Keep
  public static final Intent newScanIntent(Context context, BarcodeScannerConfiguration scanConfig) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(scanConfig, "scanConfig");
    Intent intent = null;
    if (License.INSTANCE.isValid()) {
      intent = new Intent(context, BarcodeScanActivity.class);
      // The extra key is the string form of the configuration's Kotlin class, so the receiving
      // side must build the key the same way.
      intent.putExtra(Reflection.getOrCreateKotlinClass(BarcodeScannerConfiguration.class)
              .toString(), scanConfig);
    }
    return intent;
  }
}
