@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package a7

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Kotlin's SuspendLambda (of two arguments) under a shortened name, with the shortened member
 * names its subclasses implement: a = create, h = invokeSuspend.
 */
abstract class f_2(completion: Continuation<Any?>?) : SuspendLambda(2, completion) {

    abstract fun a(value: Any?, completion: Continuation<*>): Continuation<*>

    abstract fun h(value: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        a(value, completion) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? = h(result)
}
