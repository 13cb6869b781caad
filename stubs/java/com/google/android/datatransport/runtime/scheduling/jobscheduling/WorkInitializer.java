package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/**
 * Stand-in for datatransport's WorkInitializer: store is its event store, scheduler its work
 * scheduler. Both are private in the real class; here they are public for the library piece in
 * h5.c_2.
 */
public class WorkInitializer {
    public Object store;
    public Object scheduler;
}
