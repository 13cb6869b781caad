package compat;

import androidx.core.content.ContextCompat;

/**
 * AndroidX's ContextCompat under the name the camera start calls (getMainExecutor).
 */
public final class MainExecutors extends ContextCompat {

    private MainExecutors() {
    }
}
