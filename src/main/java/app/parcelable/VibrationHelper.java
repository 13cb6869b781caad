/*
 * Plays one 100 ms vibration through the system vibrator service, choosing the call by platform
 * version and doing nothing when there is no vibrator.
 */
package app.parcelable;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * The short vibration that confirms a scan.
 */
public final class VibrationHelper {

    private VibrationHelper() {
    }

    public static void vibrate(Activity activity) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // A missing service or a device without vibration hardware makes the call do nothing
        // instead of failing.
        if (vibrator != null && vibrator.hasVibrator()) {
            // VibrationEffect exists only from API 26, so older versions use the duration-only
            // call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }
}
