package com.google.mlkit.vision.common.internal;

/** Stand-in for ML Kit's MobileVisionBase: M is its logger. */
public class MobileVisionBase {
    public static h3.g_2 M;
}
