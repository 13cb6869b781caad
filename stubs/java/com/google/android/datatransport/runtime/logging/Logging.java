package com.google.android.datatransport.runtime.logging;

/**
 * Stand-in for datatransport's runtime Logging. getTag is private in the real class; here it is
 * public for the library piece in h5.c_2, which holds the shrinker's inlined copies of Logging.e
 * and Logging.i.
 */
public final class Logging {
    public static void i(String tag, String message, Object arg) {
    }

    public static String getTag(String tag) {
        return null;
    }
}
