package app.compat;

/**
 * Stand-in for Kotlin's JDK8PlatformImplementations.ReflectSdkVersion (package-private in the stdlib): its
 * sdkVersion, the Android SDK level, null when unknown.
 */
public final class SdkLevel {
    public static Integer value;
}
