package functions;

import callbacks.Callback;

/**
 * Kotlin's Function1, for the lambdas that implement invoke itself.
 */
public interface Function1 extends Callback {

    @Override
    Object invoke(Object value);

    @Override
    default Object f(Object value) {
        return invoke(value);
    }
}
