package barcode;

import e7.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements x3.e_2,
        u.a_2 {
    public final int kind;
    public final l_2 function;

    public CallbackAdapter(l_2 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final Object a_3(Object obj) {
        l_2 listener = this.function;
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        // The function's result is cast; any other return type throws ClassCastException.
        return (androidx.camera.lifecycle.d_2) listener.f(obj);
    }

    @Override
    public final void b(Object obj) {
        // Both kinds forward the value to the same function and discard its result.
        switch (this.kind) {
            case 0:
                l_2 listener = this.function;
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.f(obj);
                return;
            default:
                l_2 listener2 = this.function;
                Intrinsics.checkNotNullParameter(listener2, "$tmp0");
                listener2.f(obj);
                return;
        }
    }
}
