package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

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

    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        if (failure == null) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        if (failure != null) {
            executor.execute(() -> listener.onFailure(failure));
        }
        return this;
    }
}
