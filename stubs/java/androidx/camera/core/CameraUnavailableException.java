package androidx.camera.core;

/** Stand-in for CameraX's CameraUnavailableException. */
public class CameraUnavailableException extends Exception {
}
