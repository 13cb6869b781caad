package cameracore;

/**
 * Compile stand-in for CameraX's ImageCapture.ScreenFlash; only library pieces use it.
 */
public interface ScreenFlash {
}
