package androidx.camera.core.impl;

import java.util.Map;

/**
 * Camera stand-in for CameraX's ImageAnalysisConfig.
 */
public final class ImageAnalysisConfig implements ImageOutputConfig {

    public ImageAnalysisConfig(Map<Object, Object> options) {
    }
}
