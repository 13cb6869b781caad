package androidx.camera.camera2.internal.compat.quirk;

/** Stand-in for CameraX's CaptureSessionOnClosedNotCalledQuirk (CameraX is not served here). */
public class CaptureSessionOnClosedNotCalledQuirk {
}
