package com.google.android.material.timepicker;

import android.os.Parcel;

/**
 * Compile stand-in for Material's TimeModel; no job of this app parcels it.
 */
public final class g_2 {
    public g_2(Parcel in) {
    }
}
