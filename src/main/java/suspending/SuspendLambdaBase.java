package suspending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The base of the Java coroutine bodies: a suspend lambda of two arguments (scope, completion).
 */
public abstract class SuspendLambdaBase extends SuspendLambda {

    protected SuspendLambdaBase(Continuation<Object> continuation) {
        super(2, continuation);
    }
}
