package androidx.camera.core.impl;

/**
 * Stand-in for CameraX's Quirks: get looks one quirk up by class. The one-argument constructor
 * stands for QuirkSettingsHolder's observer adapter around a consumer, merged into this type.
 */
public class Quirks {
    public Quirks(Object consumer) {
    }

    public Quirk get(Class quirkClass) {
        return null;
    }
}
