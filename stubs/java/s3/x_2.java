package s3;

import android.util.Log;

/**
 * Stand-in for CameraX Logger's private level check and tag truncation, and for Preconditions'
 * checkArgument (message first).
 */
public final class x_2 {

    /** Logger.isLogLevelEnabled */
    public static boolean s(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    /** Logger's tag truncation to the 23 characters Android allows. */
    public static String t(String tag) {
        return tag.length() <= 23 ? tag : tag.substring(0, 23);
    }

    /** Preconditions.checkArgument */
    public static void f(String message, boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException(message);
        }
    }
}
