package com.google.android.datatransport.runtime.backends;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/** Stand-in for datatransport's CreationContext; create makes none here. */
public abstract class CreationContext {
    public static CreationContext create(Context applicationContext, Clock wallClock, Clock monotonicClock, String backendName) {
        return null;
    }
}
