package app.vision.util;

import e7.p_2;

import n7.f1_2;
import n7.i0_2;
import n7.s0_2;
import n7.z_2;

import p7.m_2;

import barcode.proto2.r_2;

import y6.f_2;
import y6.i_2;

public abstract class CoroutineUtilsKt {

    public static final p7.b_2 wrapWithDefaultContext(i0_2 scope) {
        // An s0_2 is added only when the context has no element keyed by markerFive, so an
        // existing one is kept.
        return new p7.b_2(scope.g(ComponentRegistry.markerFive) == null ? r_2.i(scope, new s0_2(null)) : scope);
    }

    public static final p7.b_2 createScope() {
        f1_2 childJob = new f1_2(null);
        q7.d_2 defaultDispatcher = z_2.a;
        i_2 coroutineContext = w6.a_2.f(childJob, m_2.a);
        return new p7.b_2(coroutineContext);
    }

    public static final y6.e_2 startCoroutine(Object arg, y6.e_2 completion, p_2 function) {
        r_2.f(completion, "completion");
        return ((a7.a_2) function).a(arg, completion);
    }

    public static final w6.c_2 toFailure(Throwable th) {
        r_2.f(th, "exception");
        return new w6.c_2(th);
    }

    /**
     * The result is cached in K, so markerFifteen is looked up and p7.e_2 is built at most once
     * per continuation. Continuations that are not a7.c_2 come back unchanged.
     */
    public static final y6.e_2 intercepted(y6.e_2 continuation) {
        r_2.f(continuation, "<this>");
        a7.c_2 continuationImpl;
        if (continuation instanceof a7.c_2) {
            continuationImpl = (a7.c_2) continuation;
        } else {
            continuationImpl = null;
        }
        y6.e_2 delegate;
        if (continuationImpl != null) {
            y6.e_2 intercepted = continuationImpl.K;
            if (intercepted == null) {
                y6.e_2 interceptor;
                i_2 context = continuationImpl.J;
                r_2.c(context);
                f_2 interceptor1 = (f_2) context.g(ComponentRegistry.markerFifteen);
                if (interceptor1 != null) {
                    interceptor = new p7.e_2((n7.p_2) interceptor1, continuationImpl);
                } else {
                    // Without an element under markerFifteen, the continuation itself is cached
                    // and returned.
                    interceptor = continuationImpl;
                }
                continuationImpl.K = interceptor;
                delegate = interceptor;
            } else {
                delegate = intercepted;
            }
        } else {
            delegate = continuation;
        }
        return delegate;
    }

    /**
     * Rethrows the throwable held by a w6.c_2. Any other value returns normally.
     */
    public static final void throwOnFailure(Object obj) {
        try {
            if (obj instanceof w6.c_2) {
                throw ((w6.c_2) obj).I;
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
