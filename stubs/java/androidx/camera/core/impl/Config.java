package androidx.camera.core.impl;

/**
 * Compile stand-in for CameraX's Config, for its Option type; only library pieces use it.
 */
public interface Config {

    /** Compile stand-in for CameraX's Config.Option. */
    final class Option {
    }
}
