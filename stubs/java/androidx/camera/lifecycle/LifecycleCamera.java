package androidx.camera.lifecycle;

import androidx.camera.core.internal.CameraUseCaseAdapter;

/**
 * Camera stand-in for CameraX's LifecycleCamera: the camera that the provider binds to a lifecycle.
 */
public final class LifecycleCamera {

    /** The use-case adapter, which holds the camera control. */
    public final CameraUseCaseAdapter K = new CameraUseCaseAdapter();
}
