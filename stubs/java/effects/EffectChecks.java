package effects;

/**
 * Compile stand-in for CameraX's effect checks; only library pieces use it.
 */
public class EffectChecks {
    public static void verify(Object target) {
    }
}
