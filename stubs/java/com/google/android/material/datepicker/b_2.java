package com.google.android.material.datepicker;

import android.os.Parcelable;

/**
 * Compile stand-in for Material's CalendarConstraints.DateValidator; no job of this app parcels it.
 */
public interface b_2 extends Parcelable {
}
