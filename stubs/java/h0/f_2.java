package h0;

import android.content.Context;
import android.util.TypedValue;

/** Stand-in for Material's MaterialAttributes: n is its resolve. */
public final class f_2 {
    public static TypedValue n(Context context, int attr) {
        return null;
    }
}
