/*
 * Adapts a Kotlin Function1 to a Play services success listener and to an androidx Function,
 * calling the wrapped function with the incoming value in both roles.
 */
package barcode;

import androidx.arch.core.util.Function;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements OnSuccessListener,
        Function {
    public final int kind;
    public final Function1 function;

    public CallbackAdapter(Function1 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 listener = this.function;
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        // The result is cast to ProcessCameraProvider, so a function returning another type fails
        // here with ClassCastException.
        return (androidx.camera.lifecycle.ProcessCameraProvider) listener.invoke(obj);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Both kinds run the same call, and the function's result is dropped.
        switch (this.kind) {
            case 0:
                Function1 listener = this.function;
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            default:
                Function1 listener2 = this.function;
                Intrinsics.checkNotNullParameter(listener2, "$tmp0");
                listener2.invoke(obj);
                return;
        }
    }
}
