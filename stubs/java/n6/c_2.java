package n6;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for androidx.core's HandlerCompat: c is its createAsync. */
public final class c_2 {
    public static Handler c(Looper looper) {
        return null;
    }
}
