package k2;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;

/**
 * AndroidX's AsyncDifferConfig and its builder under one shortened name: a() builds it, c is the
 * executor the lists are compared on.
 */
public final class c_2 {

    public final DiffUtil.ItemCallback b;
    public final Executor c;

    public c_2(DiffUtil.ItemCallback diffCallback) {
        AsyncDifferConfig config = new AsyncDifferConfig.Builder(diffCallback).build();
        this.b = config.getDiffCallback();
        this.c = config.getBackgroundThreadExecutor();
    }

    /** build */
    public c_2 a() {
        return this;
    }
}
