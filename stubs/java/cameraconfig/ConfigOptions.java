package cameraconfig;

/**
 * Camera stand-in for CameraX's ImageOutputConfig option keys.
 */
public final class ConfigOptions {

    public static final String targetRotation = "camerax.core.imageOutput.targetRotation";
    public static final String targetResolution = "camerax.core.imageOutput.targetResolution";
}
