package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;

/**
 * Compile stand-in for CameraX's OpenGlRenderer; only library pieces use it.
 */
public class OpenGlRenderer {
    public void init(DynamicRange dynamicRange, java.util.Map shaderOverrides) {
    }
}
