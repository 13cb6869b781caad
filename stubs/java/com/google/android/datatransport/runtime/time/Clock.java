package com.google.android.datatransport.runtime.time;

/** Stand-in for datatransport's runtime.time.Clock. */
public interface Clock {
}
