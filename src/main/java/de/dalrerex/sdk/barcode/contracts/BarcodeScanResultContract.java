/*
 * Launches the single-barcode scan screen with a configuration and turns its reply into one
 * Barcode or null. createIntent stores the configuration under a key built from the Kotlin class
 * reference, which the activity must read with the same key. Before launching, the framework
 * consults getSynchronousResult. Without a valid license, that method delivers null at once and
 * nothing is launched. The Object overloads cast and forward to the typed methods.
 */
package de.dalrerex.sdk.barcode.contracts;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dalrerex.sdk.License;
import de.dalrerex.sdk.barcode.configuration.BarcodeScannerConfiguration;
import de.dalrerex.sdk.barcode.data.Barcode;
import de.dalrerex.sdk.barcode.ui.BarcodeScanActivity;

import kotlin.jvm.internal.Reflection;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import androidx.activity.result.contract.ActivityResultContract;

@Keep
public final class BarcodeScanResultContract extends ActivityResultContract {
    @NonNull
    public Intent createIntent(@NonNull Context context, @NonNull BarcodeScannerConfiguration input) {
        Intent intent =
                new Intent(context, BarcodeScanActivity.class);
        // The key is the string form of the Kotlin class reference for
        // BarcodeScannerConfiguration, so subclasses such as SepaScanConfiguration are stored
        // under the same key.
        intent.putExtra(Reflection.getOrCreateKotlinClass(BarcodeScannerConfiguration.class).toString(), input);
        return intent;
    }

    @Nullable
    public SynchronousResult getSynchronousResult(@NonNull Context context, @NonNull BarcodeScannerConfiguration input) {
        // Returning null lets the launch proceed. A non-null SynchronousResult delivers its value,
        // here null, without starting the activity.
        return License.INSTANCE.isValid() ? null : new SynchronousResult((Object)null);
    }

    @Nullable
    @Override
    public Barcode parseResult(int resultCode, @Nullable Intent intent) {
        Barcode scannedObject = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (intent != null) {
                scannedObject = intent.getParcelableExtra("DETECTION_SCANNED_LIST", Barcode.class);
            }
        } else {
            Barcode barcode = null;
            Parcelable parcelableExtra = null;
            Object barcodeExtra = null;
            if (intent != null) {
                parcelableExtra = intent.getParcelableExtra("DETECTION_SCANNED_LIST");
            }

            // On older platforms the untyped lookup can return any Parcelable. Only a Barcode is
            // kept, and anything else gives null instead of a ClassCastException.
            if (parcelableExtra instanceof Barcode) {
                barcodeExtra = parcelableExtra;
            }

            barcode = (Barcode)barcodeExtra;
            scannedObject = barcode;
        }

        return scannedObject;
    }

    /**
     * The raw ActivityResultContract supertype forces these Object bridges. Passing anything other
     * than a BarcodeScannerConfiguration throws ClassCastException here.
     */
    @Override
    public Intent createIntent(Context context, Object input) {
        return createIntent(context, (BarcodeScannerConfiguration) input);
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return getSynchronousResult(context, (BarcodeScannerConfiguration) input);
    }
}
