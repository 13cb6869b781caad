/*
 * Shows an error alert for a single-barcode scan activity and then finishes that activity, as a
 * two-argument coroutine body. invokeSuspend is a resumable state machine: state 0 launches
 * ShowErrorAlert through GlobalAsync and awaits it, and a resume in state 1 goes straight to
 * finish(). The title travels as the alert's fallback text, and the alert's result is never read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.barcode.scan

import de.dalrerex.sdk.barcode.ui.BarcodeScanActivity
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CloseBarcodeScan(
    @JvmField val activity: BarcodeScanActivity,
    @JvmField val title: String?,
    @JvmField val message: String?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @JvmField var state = 0

    /**
     * Returns a new instance tied to the given continuation; value is ignored because activity,
     * title and message already carry all input.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CloseBarcodeScan(activity, title, message, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as CloseBarcodeScan).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (state) {
            0  -> {
                // state becomes 1 before the await so that, if it suspends, the resume enters
                // branch 1 and does not start a second alert.
                state = 1
                if (GlobalAsync.async(
                        ShowErrorAlert(
                            activity, message, title, null
                        )
                    ).await(this) === coroutineSuspended
                ) {
                    return coroutineSuspended
                }
            }
            1  -> {}
            else  -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        activity.finish()
        return Unit
    }
}
