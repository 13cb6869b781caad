package f7;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's FunctionReferenceImpl (a bound reference to a one-argument function) under a shortened
 * name; J is the bound receiver.
 */
public abstract class g_2 extends FunctionReferenceImpl {

    /** The receiver the reference is bound to. */
    public final Object J;

    protected g_2(Object receiver, Class<?> owner) {
        super(1, receiver, owner, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0);
        this.J = receiver;
    }
}
