/*
 * Adapts LiveData observation to a callback stored as a plain Object, with kind telling how to
 * call it. Kinds 0 to 3 treat the target as a Kotlin Function1, and any other kind treats it as an
 * androidx Consumer. The four Function1 branches do the same thing and differ only in the kind
 * number callers pass.
 */
package barcode.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import androidx.core.util.Consumer;

public final class ResultObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public ResultObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Forwards each observed value to the wrapped target.
    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object target = this.target;
        // A target whose type does not match its kind, such as a Consumer passed with kind 2,
        // throws ClassCastException on the first change.
        switch (kind) {
            case 0:
                {
                    Function1 callback = (Function1) target;
                    callback.invoke(value);
                    return;
                }
            case 1:
                {
                    Function1 callback = (Function1) target;
                    callback.invoke(value);
                    return;
                }
            case 2:
                {
                    Function1 callback = (Function1) target;
                    callback.invoke(value);
                    return;
                }
            case 3:
                {
                    Function1 callback = (Function1) target;
                    callback.invoke(value);
                    return;
                }
            default:
                ((Consumer) target).accept(value);
                return;
        }
    }
}
