package k1;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * AndroidX's ContextCompat under the name the overlays and the flash toggle call.
 */
public class e_2 extends ContextCompat {

    /** The lock the callers read before a colour lookup. */
    public static final Object a = new Object();

    /** ContextCompat.getColor. */
    public static int b(Context context, int id) {
        return getColor(context, id);
    }
}
