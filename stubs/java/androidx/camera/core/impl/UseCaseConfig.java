package androidx.camera.core.impl;

/**
 * Compile stand-in for CameraX's UseCaseConfig: its capture type option, and its Builder (the
 * mutable config and the use case config it builds); only library pieces use it.
 */
public interface UseCaseConfig {
    Config.Option OPTION_CAPTURE_TYPE = null;

    /** Compile stand-in for CameraX's UseCaseConfig.Builder. */
    interface Builder {
        Object getMutableConfig();

        Object getUseCaseConfig();
    }
}
