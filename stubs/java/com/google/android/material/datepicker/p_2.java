package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Compile stand-in for Material's datepicker Month (a year and a month); no job of this app
 * parcels it.
 */
public final class p_2 implements Parcelable {
    public final int year;
    public final int month;

    private p_2(int year, int month) {
        this.year = year;
        this.month = month;
    }

    /** Month.create(year, month). */
    public static p_2 a(int year, int month) {
        return new p_2(year, month);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(year);
        out.writeInt(month);
    }
}
