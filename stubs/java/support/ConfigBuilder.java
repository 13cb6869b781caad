package support;

import cameraconfig.AnalysisConfig;
import cameraconfig.MutableConfig;

/**
 * Camera stand-in for CameraX's ImageAnalysis.Builder (the merged builder's kind is ignored).
 */
public final class ConfigBuilder {

    public final Object mutableConfig = new MutableConfig();

    public ConfigBuilder(int kind) {
    }

    public AnalysisConfig buildConfig() {
        return new AnalysisConfig(((MutableConfig) mutableConfig).options);
    }
}
