package futures;

/**
 * Compile stand-in for CameraX's CallbackToFutureAdapter.Completer; only library pieces use it.
 */
public class Cancellable {
    public void complete(Object value) {
    }
}
