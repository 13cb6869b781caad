package z0;

/**
 * Compile stand-in for AndroidX's CallbackToFutureAdapter.Completer; only library pieces use it.
 */
public class i_2 {
    public void a(Object value) {
    }

    public void b(Throwable error) {
    }
}
