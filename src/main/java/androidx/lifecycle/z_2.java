/*
 * Wraps observer b so onChanged reaches it only when the source's g counter differs from the one
 * last forwarded; b() unregisters the wrapper from the source.
 */
package androidx.lifecycle;

import barcode.ui.ResultObserver;

public final class z_2 implements Observer<Object> {

    public final y_2 a;
    public final Observer<Object> b;
    /**
     * -1 marks that nothing has been forwarded yet.
     */
    public int c = -1;

    public z_2(a0_2 a, ResultObserver b) {
        this.a = a;
        this.b = b;
    }

    // Forwards a value only once for each version of the source.
    @Override
    public final void onChanged(Object obj) {
        int version = this.a.g;
        if (this.c != version) {
            this.c = version;
            this.b.onChanged(obj);
        }
    }

    public final void b() {
        this.a.removeObserver(this);
    }
}
