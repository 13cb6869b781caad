package com.google.android.material.timepicker;

import android.os.Parcel;

/**
 * Compile stand-in for Material's TimeModel, which reads hour, minute, selection and format from a
 * Parcel; no job of this app parcels it.
 */
public final class g_2 {
    public final int hour;
    public final int minute;
    public final int selection;
    public final int format;

    public g_2(Parcel in) {
        this.hour = in.readInt();
        this.minute = in.readInt();
        this.selection = in.readInt();
        this.format = in.readInt();
    }
}
