package k0;

/** Stand-in for CameraX core's DeviceQuirks. */
public final class a_2 {
    public static Object a(Class quirkClass) {
        return null;
    }
}
