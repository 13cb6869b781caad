package com.google.android.gms.common.internal;

/** Stand-in for play-services' com.google.android.gms.common.internal.Preconditions. */
public final class Preconditions {
    /**
     * Does nothing here, even for null, unlike play-services, which throws NullPointerException.
     */
    public static void checkNotNull(Object reference) {
    }
}
