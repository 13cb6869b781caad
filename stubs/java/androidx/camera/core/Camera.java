package androidx.camera.core;

/**
 * Camera stand-in for CameraX's Camera: its info and its control.
 */
public interface Camera {

    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
