/*
 * Posts an ErrorDialogRunnable to the hosting activity's UI thread, then suspends by repeated
 * yielding until a shared flag shows the dialog closed, and returns a second flag as the
 * coroutine's result. Both BooleanRef objects are created once in state 0 and handed to the
 * runnable. They are stored in fields before each yield, so a resume in state 1 keeps polling the
 * same objects the runnable holds. A null title reaches the runnable as an empty string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.barcode.scan

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ShowAlertMessage(
    @JvmField val hostContext: Context,
    @JvmField val message: String,
    @JvmField val title: String?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * pending and done are assigned only just before state becomes 1, so they are always set by
     * the time branch 1 reads them.
     */
    lateinit var pending: BooleanRef
    lateinit var done: BooleanRef
    @JvmField var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ShowAlertMessage(hostContext, message, title, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ShowAlertMessage).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val done1: BooleanRef
        val pending1: BooleanRef
        when (state) {
            0 -> {
                pending1 = BooleanRef()
                done1 = BooleanRef()

                // Walk the ContextWrapper chain to the hosting Activity
                var current: Context? = hostContext
                var activity: Activity? = null
                while (current != null) {
                    if (current is Activity) {
                        activity = current
                        break
                    }
                    // A context that is neither an Activity nor a ContextWrapper ends the walk
                    // with activity still null.
                    current = (current as? ContextWrapper)?.baseContext
                }
                activity!!.runOnUiThread(ErrorDialogRunnable(hostContext, message, title.orEmpty(), done1, pending1))
            }
            // A resume picks the flags back up from the fields, because locals do not survive a
            // suspension.
            1 -> {
                pending1 = pending
                done1 = done
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Yield until the UI thread has closed the dialog
        while (!pending1.element) {
            pending = pending1
            done = done1
            state = 1
            // If yield returns without suspending, the loop checks the flag again at once;
            // otherwise the coroutine returns and later re-enters through branch 1.
            if (CoroutineYield.yield(this) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        // done1.element is read only after pending1.element is true. Both objects are handed to the
        // dialog runnable.
        return done1.element
    }
}
