/*
 * Holds no lens filter, unlike CameraX's, whose DEFAULT_BACK_CAMERA requires a back-facing lens.
 */
package androidx.camera.core;

/**
 * Camera stand-in for CameraX's CameraSelector.
 */
public final class CameraSelector {

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    @Override
    public String toString() {
        return "back camera";
    }
}
