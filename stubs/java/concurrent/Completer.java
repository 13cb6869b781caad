package concurrent;

/**
 * Compile stand-in for AndroidX's CallbackToFutureAdapter.Completer; only library pieces use it.
 */
public class Completer {
    public void setException(Throwable error) {
    }

    public void set(Object value) {
    }
}
