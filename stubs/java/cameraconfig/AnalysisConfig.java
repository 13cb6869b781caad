package cameraconfig;

import java.util.Map;

/**
 * Camera stand-in for CameraX's ImageAnalysisConfig.
 */
public final class AnalysisConfig {

    public final Map<Object, Object> options;

    public AnalysisConfig(Map<Object, Object> options) {
        this.options = options;
    }
}
