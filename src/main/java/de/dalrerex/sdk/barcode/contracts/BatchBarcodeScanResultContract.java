/*
 * Launches BarcodeScanActivity with a batch configuration and returns the scanned barcodes as a
 * list. createIntent stores the configuration under a key built from the Kotlin class reference of
 * BatchBarcodeScannerConfiguration. getSynchronousResult short-circuits to an empty list when the
 * license is not valid, so nothing is launched. parseResult returns an empty list whenever the
 * scan did not end with RESULT_OK or carried no list. The Object overloads exist because the
 * supertype is used raw.
 */
package de.dalrerex.sdk.barcode.contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dalrerex.sdk.License;
import de.dalrerex.sdk.barcode.configuration.BatchBarcodeScannerConfiguration;
import de.dalrerex.sdk.barcode.data.Barcode;
import de.dalrerex.sdk.barcode.ui.BarcodeScanActivity;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.collections.EmptyList;

@Keep
public final class BatchBarcodeScanResultContract extends ActivityResultContract {

    @NonNull
    public Intent createIntent(@NonNull Context context, @NonNull BatchBarcodeScannerConfiguration input) {
        Intent intent = new Intent(context, BarcodeScanActivity.class);
        // The extra key differs from the single-scan contract's key, so the activity can tell
        // which kind of configuration it received.
        intent.putExtra(Reflection.getOrCreateKotlinClass(BatchBarcodeScannerConfiguration.class).toString(), input);
        return intent;
    }

    @Nullable
    public SynchronousResult getSynchronousResult(@NonNull Context context, @NonNull BatchBarcodeScannerConfiguration input) {
        // An unlicensed call gets the shared Kotlin empty list at once. That list is read-only, so
        // a caller that wants to add items must copy it first.
        return License.INSTANCE.isValid() ? null : new SynchronousResult((Object)EmptyList.INSTANCE);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return createIntent(context, (BatchBarcodeScannerConfiguration) input);
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return getSynchronousResult(context, (BatchBarcodeScannerConfiguration) input);
    }

    @Override
    public List<Barcode> parseResult(int resultCode, @Nullable Intent intent) {

        // A cancelled or failed scan always yields the empty list, even if the Intent holds
        // barcodes.
        if (resultCode != Activity.RESULT_OK) return (List)EmptyList.INSTANCE;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33, the typed lookup is used. Below it, the untyped lookup is used. Both
            // read DETECTION_SCANNED_LIST and fall back to the empty list when it is missing or
            // the Intent is null.
            ArrayList<Barcode> list = intent != null ? intent.getParcelableArrayListExtra("DETECTION_SCANNED_LIST", Barcode.class) : null;
            if (list == null) {
                return (List)EmptyList.INSTANCE;
            }

            return list;
        } else {
            // The untyped overload does not check element types, so the list is returned as stored
            // in the Intent.
            ArrayList<Barcode>  list = intent != null ? intent.getParcelableArrayListExtra("DETECTION_SCANNED_LIST") : null;
            if (list == null) {
                return (List)EmptyList.INSTANCE;
            }

            return list;
        }
    }
}
