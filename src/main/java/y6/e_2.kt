package y6

import kotlin.coroutines.Continuation

/**
 * Kotlin's Continuation under a shortened name.
 */
interface e_2<in T> : Continuation<T>
