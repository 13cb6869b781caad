package cameracore;

/**
 * Compile stand-in for CameraX's ZoomState; only library pieces use it.
 */
public interface ZoomState {
    float getZoomRatio();
}
