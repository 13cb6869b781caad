package androidx.camera.core.impl;

/**
 * Camera stand-in for CameraX's ImageOutputConfig: its option keys, and validateConfig, for which
 * the stand-in camera takes any configuration.
 */
public interface ImageOutputConfig {

    String OPTION_TARGET_ROTATION = "camerax.core.imageOutput.targetRotation";
    String OPTION_TARGET_RESOLUTION = "camerax.core.imageOutput.targetResolution";

    static void validateConfig(ImageOutputConfig config) {
    }
}
