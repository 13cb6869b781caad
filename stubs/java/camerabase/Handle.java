package camerabase;

/**
 * Compile stand-in for a CameraX camera handle; only library pieces use it.
 */
public interface Handle {
}
