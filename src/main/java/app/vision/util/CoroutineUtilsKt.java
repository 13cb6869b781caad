package app.vision.util;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineUtilsKt {

    public static final CoroutineScope wrapWithDefaultContext(CoroutineContext scope) {
        // A Job is added only when the context has no element keyed by Job.Key, so an
        // existing one is kept.
        return CoroutineScopeKt.CoroutineScope(scope.get(Job.Key) == null ? scope.plus(JobKt.Job(null)) : scope);
    }

    public static final CoroutineScope createScope() {
        CompletableJob childJob = SupervisorKt.SupervisorJob(null);
        CoroutineContext coroutineContext = childJob.plus(Dispatchers.getMain());
        return CoroutineScopeKt.CoroutineScope(coroutineContext);
    }

    public static final Continuation startCoroutine(Object arg, Continuation completion, Function2 function) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return IntrinsicsKt.createCoroutineUnintercepted(function, arg, completion);
    }

    public static final Object toFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "exception");
        return ResultKt.createFailure(th);
    }

    /**
     * The intercepted continuation is cached by the continuation, so the interceptor is looked up
     * at most once per continuation. Continuations that are not a ContinuationImpl come back
     * unchanged.
     */
    public static final Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * Rethrows the throwable held by a Result.Failure. Any other value returns normally.
     */
    public static final void throwOnFailure(Object obj) {
        try {
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked throwable escape without a throws clause. Its return type
            // only exists so this can be a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
