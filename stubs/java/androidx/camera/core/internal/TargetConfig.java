package androidx.camera.core.internal;

import androidx.camera.core.impl.Config;

/**
 * Compile stand-in for CameraX's TargetConfig: its target name and target class options; only
 * library pieces use it.
 */
public interface TargetConfig {
    Config.Option OPTION_TARGET_NAME = null;
    Config.Option OPTION_TARGET_CLASS = null;
}
