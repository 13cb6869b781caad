package cameraconfig;

import java.util.Map;

/**
 * Camera stand-in for CameraX's ImageAnalysisConfig.
 */
public final class AnalysisConfig {

    public AnalysisConfig(Map<Object, Object> options) {
    }
}
