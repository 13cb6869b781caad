package app.parcelable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.YieldKt;

/**
 * kotlinx.coroutines' yield, under the shortened name the alert coroutines call.
 */
public final class eb {

    private eb() {
    }

    /**
     * yield: lets other coroutines run; returns COROUTINE_SUSPENDED when it suspends. The
     * continuation is typed Object so that Kotlin callers pass their own state machine.
     */
    @SuppressWarnings("unchecked")
    public static Object b(Object continuation) {
        return YieldKt.yield((Continuation<? super kotlin.Unit>) continuation);
    }
}
