package androidx.camera.camera2.internal.compat.quirk;

/** Stand-in for CameraX's AeFpsRangeLegacyQuirk (CameraX is not served here): a is its AE FPS range. */
public class AeFpsRangeLegacyQuirk {
    public Object a;
}
