package extras;

import android.content.Intent;
import android.os.Build;

import java.io.Serializable;

/**
 * Reads the scan configuration from the intent that started a scan screen; the contracts put it
 * as a Serializable.
 */
public final class IntentExtrasReader {

    private IntentExtrasReader() {
    }

    /** The extra under key if it is of the given type, else null. */
    public static <T extends Serializable> T readParcelable(Intent intent, String key, Class<T> type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return intent.getSerializableExtra(key, type);
        }
        Serializable extra = intent.getSerializableExtra(key);
        return type.isInstance(extra) ? type.cast(extra) : null;
    }
}
