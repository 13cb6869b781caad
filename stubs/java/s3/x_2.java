package s3;

import android.graphics.Bitmap;
import android.media.Image;
import android.util.Log;

import common.Checks;

/**
 * Stand-in for CameraX's Logger and Preconditions, merged with the app's frame-to-picture helper.
 */
public final class x_2 {

    /** The app's frame-to-picture helper, {@link Checks#toBitmap}. */
    public static Bitmap a(Image image) {
        return Checks.toBitmap(image);
    }

    /** Logger.d */
    public static void n(String tag, String message) {
        Log.d(tag, message);
    }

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
