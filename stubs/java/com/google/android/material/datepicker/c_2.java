package com.google.android.material.datepicker;

/**
 * Compile stand-in for Material's CalendarConstraints; no job of this app parcels it.
 */
public final class c_2 {
    public c_2(p_2 start, p_2 end, b_2 validator, p_2 openAt, int firstDayOfWeek) {
    }
}
