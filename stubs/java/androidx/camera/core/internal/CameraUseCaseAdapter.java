package androidx.camera.core.internal;

import androidx.camera.core.impl.CameraControlInternal;

/**
 * Camera stand-in for CameraX's CameraUseCaseAdapter: holds the camera control of a bound camera.
 */
public final class CameraUseCaseAdapter {

    /** The camera control. */
    public final CameraControlInternal cameraControl = new CameraControlInternal();
}
