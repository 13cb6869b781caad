package de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.lang.reflect.Field;

import de.dalrerex.sdk.barcode.data.Barcode;

/** Test helpers around the screens' activity-result launchers. */
final class Launches {

    private Launches() {
    }

    /** Puts a recorder in front of the activity's launcher field; the app's launcher still runs. */
    static Recorder record(Activity activity, String launcherField) throws Exception {
        Field field = activity.getClass().getField(launcherField);
        field.setAccessible(true);
        Recorder recorder = new Recorder((ActivityResultLauncher<Object>) field.get(activity));
        field.set(activity, recorder);
        return recorder;
    }

    /**
     * Delivers a single scan's result, as the scanner sends it back, to the activity's first
     * launcher (the single-scan one on both screens). The launcher must have just been launched:
     * the registry only delivers to launched keys, so this comes before the refused licence's
     * posted answer.
     */
    static void deliverScan(ComponentActivity activity, Barcode barcode) {
        Bundle state = new Bundle();
        activity.getActivityResultRegistry().onSaveInstanceState(state);
        int requestCode = state.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS").get(
                state.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS").indexOf("activity_rq#0"));
        activity.getActivityResultRegistry().dispatchResult(requestCode, Activity.RESULT_OK,
                new Intent().putExtra("DETECTION_SCANNED_LIST", barcode));
    }

    /** Passes launches on to the app's launcher and keeps the input. */
    static final class Recorder extends ActivityResultLauncher<Object> {
        private final ActivityResultLauncher<Object> launcher;
        Object input;

        Recorder(ActivityResultLauncher<Object> launcher) {
            this.launcher = launcher;
        }

        @Override
        public void launch(Object input, ActivityOptionsCompat options) {
            this.input = input;
            launcher.launch(input, options);
        }

        @Override
        public void unregister() {
            launcher.unregister();
        }

        @Override
        public ActivityResultContract<Object, ?> getContract() {
            return launcher.getContract();
        }
    }
}
