package app.barcode.scan;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.YieldKt;

/**
 * kotlinx.coroutines' yield, for the alert coroutines, whose hand-written state machines cannot
 * call the suspend function itself.
 */
public final class CoroutineYield {

    private CoroutineYield() {
    }

    /**
     * yield: lets other coroutines run; returns COROUTINE_SUSPENDED when it suspends. The
     * continuation is typed Object so that Kotlin callers pass their own state machine.
     */
    @SuppressWarnings("unchecked")
    public static Object yield(Object continuation) {
        return YieldKt.yield((Continuation<? super kotlin.Unit>) continuation);
    }
}
