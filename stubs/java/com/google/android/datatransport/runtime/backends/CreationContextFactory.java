package com.google.android.datatransport.runtime.backends;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * Stand-in for datatransport's CreationContextFactory. Its fields are private in the real class;
 * here they are public for the library piece backend.BackendRegistry, which holds the shrinker's
 * inlined copy of its create.
 */
public class CreationContextFactory {
    public final Context applicationContext;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public CreationContextFactory(Context applicationContext, Clock wallClock, Clock monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
