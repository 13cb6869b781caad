package mainthread;

/**
 * Compile stand-in for kotlinx-coroutines-android's HandlerContext; only library pieces use it.
 */
public class HandlerHost {
    public android.os.Handler handler;
}
