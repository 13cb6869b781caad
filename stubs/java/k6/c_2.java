package k6;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import h0.a_2;

/**
 * Stand-in for library helpers merged into one class: CameraX's CameraXExecutors.directExecutor
 * (c) and CallbackToFutureAdapter.getFuture (f, a future that is already complete).
 */
public final class c_2 {

    public static a_2 c() {
        return new a_2();
    }

    public static Future<Object> f(Object resolver) {
        return CompletableFuture.completedFuture(null);
    }
}
