package androidx.camera.core.internal.compat.quirk;

/** Stand-in for CameraX core's DeviceQuirks. */
public final class DeviceQuirks {
    public static Object get(Class quirkClass) {
        return null;
    }
}
