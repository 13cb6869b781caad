package androidx.camera.core;

import android.util.Log;

/**
 * Compile stand-in for CameraX's Logger; only library pieces use it.
 */
public final class Logger {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
