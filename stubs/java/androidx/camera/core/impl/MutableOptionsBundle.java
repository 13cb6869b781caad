package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

/**
 * Camera stand-in for CameraX's MutableOptionsBundle: use-case options by key.
 */
public final class MutableOptionsBundle implements Config {

    public final Map<Object, Object> options = new HashMap<>();

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    /** The value kept under the option, or null. */
    public Object retrieveOption(Config.Option option) {
        return options.get(option);
    }

    public void insertOption(Object option, Object value) {
        options.put(option, value);
    }
}
