package activitycompat;

/**
 * Compile stand-in for androidx.core's ActivityRecreator SDK level; only library pieces use it.
 */
public class RecreateCompat {
    public static int sdkVersion = android.os.Build.VERSION.SDK_INT;
}
