package n0;

/**
 * Compile stand-in for CameraX's OpenGlRenderer; only library pieces use it.
 */
public class g_2 {
    public void e(d0.z_2 dynamicRange, java.util.Map shaderOverrides) {
    }
}
