package androidx.camera.core.internal.compat.quirk;

/** Stand-in for CameraX's LargeJpegImageQuirk (CameraX is not served here). */
public class LargeJpegImageQuirk {
}
