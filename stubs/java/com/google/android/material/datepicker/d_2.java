package com.google.android.material.datepicker;

/**
 * Compile stand-in for Material's DateValidatorPointForward; no job of this app parcels it.
 */
public final class d_2 {
    public d_2(long point) {
    }
}
