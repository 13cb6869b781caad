package e7;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under a shortened name: invoke is called f.
 */
@SuppressWarnings("rawtypes")
public interface l_2 extends Function1 {

    Object f(Object value);

    @Override
    default Object invoke(Object value) {
        return f(value);
    }
}
