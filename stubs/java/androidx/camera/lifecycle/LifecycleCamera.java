package androidx.camera.lifecycle;

import androidx.camera.core.internal.CameraUseCaseAdapter;

import cameraconfig.InternalCameraInfo;

import d0.l_2;
import f0.t1_2;

/**
 * Camera stand-in for CameraX's LifecycleCamera: the camera that the provider binds to a lifecycle.
 */
public final class LifecycleCamera implements l_2 {

    /** The use-case adapter, which holds the camera control. */
    public final CameraUseCaseAdapter K = new CameraUseCaseAdapter();
    private final InternalCameraInfo info = new InternalCameraInfo(K.Y.zoomState);

    @Override
    public InternalCameraInfo b() {
        return info;
    }

    @Override
    public t1_2 i() {
        return K.Y;
    }
}
