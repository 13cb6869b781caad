package callbacks;

import e7.l_2;

/**
 * Kotlin's Function1, as the LiveData observers call it (invoke).
 */
public interface Callback extends l_2 {
}
