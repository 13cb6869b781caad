package com.google.android.datatransport.runtime.synchronization;

/** Stand-in for datatransport's SynchronizationGuard; only its CriticalSection is used. */
public interface SynchronizationGuard {
    /** Stand-in for SynchronizationGuard.CriticalSection. */
    interface CriticalSection {
        Object execute();
    }
}
