/*
 * Logs an error text, posts a TaskRunnable to the hosting activity's UI thread, and suspends by
 * yielding until a shared flag shows the alert was handled. Whenever it completes normally the
 * result is false, whether the context was null or the alert finished. One BooleanRef is created
 * in state 0 and stored in waiter before every yield, so a resume in state 1 keeps polling the
 * object the runnable received.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.barcode.scan

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ShowErrorAlert(
    @JvmField val hostContext: Context?,
    @JvmField val message: String?,
    @JvmField val fallbackMessage: String?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * waiter is assigned only just before state becomes 1, so it is always set when branch 1 reads
     * it.
     */
    lateinit var waiter: BooleanRef
    @JvmField var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ShowErrorAlert(hostContext, message, fallbackMessage, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ShowErrorAlert).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val waiter1: BooleanRef
        when (state) {
            0 -> {
                // An empty message falls back to fallbackMessage: message "" with fallback "Scan
                // failed" logs "Scan failed", while "Timeout" is logged as is and the fallback is
                // ignored.
                val onlyMessage = if (message!!.isEmpty()) {
                    fallbackMessage
                } else {
                    message
                }
                if (onlyMessage != null) {
                    Log.e("ExampleKit", onlyMessage)
                }
                // Without a context there is no activity to show the alert on, so this returns
                // false at once and never suspends.
                if (hostContext == null) {
                    Log.e("ExampleKit", "AlertHandler showError context is null")
                    return false
                }

                val hasResponse = BooleanRef()

                // Walk the ContextWrapper chain to the hosting Activity
                var current: Context? = hostContext
                var activity: Activity? = null
                while (current != null) {
                    if (current is Activity) {
                        activity = current
                        break
                    }
                    current = (current as? ContextWrapper)?.baseContext
                }
                // The runnable gets fallbackMessage, the shared flag and 0; the text picked above
                // is used only for the log.
                activity!!.runOnUiThread(
                    TaskRunnable(
                        hostContext,
                        fallbackMessage,
                        hasResponse,
                        0
                    )
                )
                waiter1 = hasResponse
            }
            1 -> {
                waiter1 = waiter
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Yield until the UI thread has handled the alert
        while (!waiter1.element) {
            waiter = waiter1
            state = 1
            // If yield does not suspend, the flag is checked again at once.
            if (CoroutineYield.yield(this) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return false
    }
}
