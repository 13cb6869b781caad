package tasks;

import java.util.concurrent.Executor;

import x3.d_2;
import x3.e_2;

/**
 * Detector stand-in for the Play services Task: a finished task with a result or a failure.
 */
public final class Task {

    private final Object result;
    private final Exception failure;

    public Task(Object result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    /** addOnSuccessListener */
    public Task b(Executor executor, e_2 listener) {
        if (failure == null) {
            executor.execute(() -> listener.b(result));
        }
        return this;
    }

    /** addOnFailureListener */
    public Task a(Executor executor, d_2 listener) {
        if (failure != null) {
            executor.execute(() -> listener.h(failure));
        }
        return this;
    }
}
