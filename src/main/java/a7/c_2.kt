@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package a7

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Kotlin's ContinuationImpl under a shortened name, with the shortened member name its
 * subclasses implement: h = invokeSuspend.
 */
abstract class c_2(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    abstract fun h(value: Any?): Any?

    override fun invokeSuspend(result: Result<Any?>): Any? = h(result)
}
