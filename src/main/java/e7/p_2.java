package e7;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under a shortened name: invoke is called e.
 */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {

    R e(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return e(first, second);
    }
}
