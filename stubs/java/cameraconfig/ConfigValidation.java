package cameraconfig;

/**
 * Camera stand-in for CameraX's ImageOutputConfig.validateConfig; the stand-in camera takes any
 * configuration.
 */
public final class ConfigValidation {

    public static void validate(AnalysisConfig config) {
    }
}
