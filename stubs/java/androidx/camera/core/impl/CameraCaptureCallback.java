package androidx.camera.core.impl;

/**
 * Compile stand-in for CameraX's CameraCaptureCallback; only library pieces use it.
 */
public class CameraCaptureCallback {
}
