package backend;

import android.content.Context;

/** Stand-in for datatransport's CreationContextFactory. */
public class BackendConfig {
    public final Context context;
    public final b3.Clock firstClock;
    public final b3.Clock secondClock;

    public BackendConfig(Context context, b3.Clock firstClock, b3.Clock secondClock) {
        this.context = context;
        this.firstClock = firstClock;
        this.secondClock = secondClock;
    }
}
