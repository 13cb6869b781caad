package activitycompat;

/**
 * Compile stand-in for androidx.core's ActivityRecreator reflection handles; only library pieces use it.
 */
public class RecreateReflection {
    public static Class activityThreadClass;
    public static java.lang.reflect.Method relaunchMethod;
    public static java.lang.reflect.Method legacyStopMethod;
    public static java.lang.reflect.Method stopMethod;
    public static java.lang.reflect.Field tokenField;
    public static java.lang.reflect.Field mainThreadField;
    public static android.os.Handler mainHandler;
}
