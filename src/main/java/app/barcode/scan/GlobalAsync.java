package app.barcode.scan;

import app.parcelable.AsyncHelper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Deferred;

/**
 * A coroutine body started with kotlinx.coroutines' async in the global scope, and awaited.
 */
public final class GlobalAsync {

    private final Deferred<Object> deferred;

    private GlobalAsync(Deferred<Object> deferred) {
        this.deferred = deferred;
    }

    /** Starts the body (GlobalScope.async). */
    public static GlobalAsync async(Function2 block) {
        return new GlobalAsync(AsyncHelper.async(block));
    }

    /**
     * await: returns the result, or COROUTINE_SUSPENDED when it suspends. The continuation is
     * typed Object so that Kotlin callers pass their own state machine.
     */
    @SuppressWarnings("unchecked")
    public Object await(Object continuation) {
        return deferred.await((Continuation<Object>) continuation);
    }
}
