package cameraconfig;

/**
 * Compile stand-in for CameraX camera info state; only library pieces use it.
 */
public class CameraCapabilities {
}
