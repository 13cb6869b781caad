package androidx.camera.core.impl;

/**
 * Camera stand-in for CameraX's OptionsBundle: the stand-in configurations keep no options.
 */
public class OptionsBundle {
    public static OptionsBundle from(Config config) {
        return new OptionsBundle();
    }
}
