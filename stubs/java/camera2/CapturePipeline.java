package camera2;

/**
 * Compile stand-in for CameraX camera2's Camera2CapturePipeline; only library pieces use it.
 */
public class CapturePipeline {
    public static int captureFlags;
}
