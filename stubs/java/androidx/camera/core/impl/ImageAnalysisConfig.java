package androidx.camera.core.impl;

/**
 * Camera stand-in for CameraX's ImageAnalysisConfig.
 */
public final class ImageAnalysisConfig implements ImageOutputConfig {

    public ImageAnalysisConfig(OptionsBundle config) {
    }
}
