package backend;

import android.content.Context;

/** Stand-in for datatransport's CreationContext. */
public class CreationContext {
    public CreationContext(Context context, Object wallClock, Object monotonicClock, String backendName) {
    }
}
