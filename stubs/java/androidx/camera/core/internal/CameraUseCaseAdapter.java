package androidx.camera.core.internal;

import f0.t1_2;

/**
 * Camera stand-in for CameraX's CameraUseCaseAdapter: holds the camera control of a bound camera.
 */
public final class CameraUseCaseAdapter {

    /** The camera control. */
    public final t1_2 Y = new t1_2();
}
