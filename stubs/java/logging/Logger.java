package logging;

/**
 * Compile stand-in for CameraX's Logger; only library pieces use it.
 */
public class Logger {
    public static void debug(String tag, String message) {
    }
}
