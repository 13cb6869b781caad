package androidx.camera.camera2.internal;

/**
 * Compile stand-in for CameraX camera2's Camera2CapturePipeline; only library pieces use it.
 */
public class Camera2CapturePipeline {
    public static int captureFlags;
}
