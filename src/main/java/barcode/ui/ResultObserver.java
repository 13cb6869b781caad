package barcode.ui;

import androidx.lifecycle.b0_2;

import callbacks.Callback;

import androidx.core.util.Consumer;

public final class ResultObserver implements b0_2 {
    public final int kind;
    public final Object target;

    public ResultObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Forwards each observed value to the wrapped target.
    @Override
    public final void a(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Callback callback = (Callback) target;
                    callback.invoke(value);
                    return;
                }
            case 1:
                {
                    Callback callback = (Callback) target;
                    callback.invoke(value);
                    return;
                }
            case 2:
                {
                    Callback callback = (Callback) target;
                    callback.invoke(value);
                    return;
                }
            case 3:
                {
                    Callback callback = (Callback) target;
                    callback.invoke(value);
                    return;
                }
            default:
                ((Consumer) target).accept(value);
                return;
        }
    }
}
