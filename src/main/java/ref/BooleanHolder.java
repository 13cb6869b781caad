package ref;

import f7.k_2;

/**
 * Kotlin's Ref.BooleanRef, as the error dialogs name it.
 */
public final class BooleanHolder extends k_2 {
}
