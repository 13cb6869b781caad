package f7;

/**
 * Kotlin's Ref.BooleanRef under a shortened name: a boolean shared between a dialog's listeners
 * and the coroutine waiting for it; the value is called I.
 */
public class k_2 {

    public volatile boolean I;
}
