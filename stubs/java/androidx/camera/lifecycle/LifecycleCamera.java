package androidx.camera.lifecycle;

import androidx.camera.core.Camera;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.internal.CameraUseCaseAdapter;

/**
 * Camera stand-in for CameraX's LifecycleCamera: the camera that the provider binds to a lifecycle.
 */
public final class LifecycleCamera implements Camera {

    /** The use-case adapter, which holds the camera control. */
    public final CameraUseCaseAdapter useCaseAdapter = new CameraUseCaseAdapter();
    private final CameraInfoInternal info = new CameraInfoInternal(useCaseAdapter.cameraControl.zoomState);

    @Override
    public CameraInfoInternal getCameraInfo() {
        return info;
    }

    @Override
    public CameraControlInternal getCameraControl() {
        return useCaseAdapter.cameraControl;
    }
}
