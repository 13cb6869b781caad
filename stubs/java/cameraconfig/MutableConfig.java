package cameraconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Camera stand-in for CameraX's MutableOptionsBundle: use-case options by key.
 */
public final class MutableConfig {

    public final Map<Object, Object> options = new HashMap<>();

    public void insert(Object option, Object value) {
        options.put(option, value);
    }
}
