package androidx.camera.core;

/**
 * Compile stand-in for CameraX's ImageCapture, for its nested ScreenFlash.
 */
public final class ImageCapture {

    /**
     * Compile stand-in for CameraX's ImageCapture.ScreenFlash; only library pieces use it.
     */
    public interface ScreenFlash {
    }
}
