/*
 * Checked exception that wraps the cause of a failed CameraX initialization.
 */
package androidx.camera.core;

/** Stand-in for CameraX's InitializationException. */
public class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
