package androidx.camera.camera2.internal;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

/**
 * Compile stand-in for CameraX camera2's SynchronizedCaptureSessionBaseImpl; only library pieces
 * use it. Its fields are public here.
 */
public class SynchronizedCaptureSessionBaseImpl {
    public CameraCaptureSessionCompat cameraCaptureSessionCompat;
    public CaptureSessionRepository captureSessionRepository;
    public java.util.concurrent.Executor executor;

    public void log(String message) {
    }
}
