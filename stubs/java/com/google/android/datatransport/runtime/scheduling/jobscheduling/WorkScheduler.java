package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

/** Stand-in for datatransport's WorkScheduler. */
public interface WorkScheduler {
    /**
     * Only this three-argument form here; datatransport's WorkScheduler also declares schedule
     * without force.
     */
    void schedule(TransportContext transportContext, int attemptNumber, boolean force);
}
