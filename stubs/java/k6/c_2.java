package k6;

import android.view.View;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import bindings.ViewBindingHelper;

import h0.a_2;

/**
 * Stand-in for library helpers merged into one class: AndroidX's ViewBindings.findChildViewById
 * (d, the app's {@link ViewBindingHelper}), CameraX's CameraXExecutors.directExecutor (c) and
 * CallbackToFutureAdapter.getFuture (f, a future that is already complete).
 */
public final class c_2 {

    public static View d(View rootView, int id) {
        return ViewBindingHelper.findChildViewById(rootView, id);
    }

    public static a_2 c() {
        return new a_2();
    }

    public static Future<Object> f(Object resolver) {
        return CompletableFuture.completedFuture(null);
    }
}
