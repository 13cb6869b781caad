package function;

import kotlin.jvm.functions.Function2;

/**
 * A suspend function of one receiver: invoke(receiver, continuation).
 */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
