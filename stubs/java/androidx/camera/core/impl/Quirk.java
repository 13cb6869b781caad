package androidx.camera.core.impl;

/** Stand-in for CameraX's Quirk. */
public interface Quirk {
}
