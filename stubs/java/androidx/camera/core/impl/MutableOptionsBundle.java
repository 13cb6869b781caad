package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

/**
 * Camera stand-in for CameraX's MutableOptionsBundle: use-case options by key.
 */
public final class MutableOptionsBundle {

    public final Map<Object, Object> options = new HashMap<>();

    public void insertOption(Object option, Object value) {
        options.put(option, value);
    }
}
