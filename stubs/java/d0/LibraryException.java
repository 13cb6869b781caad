package d0;

/** Stand-in for CameraX's CameraUnavailableException. */
public class LibraryException extends Exception {
}
