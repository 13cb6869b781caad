package app.parcelable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.YieldKt;

/**
 * kotlinx.coroutines' yield, under the shortened name the alert coroutines call.
 */
public final class eb {

    private eb() {
    }

    /** yield: lets other coroutines run; returns COROUTINE_SUSPENDED when it suspends. */
    public static Object b(Continuation<? super kotlin.Unit> continuation) {
        return YieldKt.yield(continuation);
    }
}
