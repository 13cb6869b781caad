@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package a7

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Kotlin's ContinuationImpl under a shortened name, with the shortened member name its
 * subclasses implement: h = invokeSuspend.
 */
abstract class c_2(completion: y6.e_2<Any?>?) : ContinuationImpl(completion) {

    abstract fun h(value: Any?): Any?

    override fun invokeSuspend(result: Result<Any?>): Any? = h(result)
}
