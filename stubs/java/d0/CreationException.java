package d0;

/** Stand-in for CameraX's InitializationException. */
public class CreationException extends Exception {
    public CreationException(Throwable cause) {
        super(cause);
    }
}
