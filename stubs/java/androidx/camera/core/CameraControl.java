package androidx.camera.core;

/**
 * Camera stand-in for CameraX's CameraControl.
 */
public interface CameraControl {

    void setZoomRatio(float ratio);

    void startFocusAndMetering(FocusMeteringAction action);

    /**
     * Compile stand-in for CameraX's CameraControl.OperationCanceledException; only library pieces use it.
     */
    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
