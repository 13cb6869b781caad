package app.barcode.scan

import de.dalrerex.sdk.barcode.ui.BarcodeScanActivity
import a7.f_2
import kotlinx.coroutines.CoroutineScope
import app.parcelable.qb
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CloseBarcodeScan(
    @JvmField val activity: BarcodeScanActivity,
    @JvmField val title: String?,
    @JvmField val message: String?,
    completion: Continuation<Any?>?
) : f_2(completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @JvmField var state = 0

    override fun a(value: Any?, completion: Continuation<*>): Continuation<*> {
        return CloseBarcodeScan(activity, title, message, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (a(p1, p2) as CloseBarcodeScan).h(Unit)
    }

    override fun h(value: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (state) {
            0  -> {
                // Set before the call so a resume lands in state 1 and goes straight to finish.
                state = 1
                if (qb.a(
                        ShowErrorAlert(
                            activity, message, title, null
                        )
                    ).P(this) === coroutineSuspended
                ) {
                    return coroutineSuspended
                }
            }
            1  -> {}
            else  -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        // Reached only after the alert call completes. Its result is ignored.
        activity.finish()
        return Unit
    }
}
