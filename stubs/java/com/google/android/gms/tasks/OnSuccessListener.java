package com.google.android.gms.tasks;

/**
 * Detector stand-in for the Play services task API's OnSuccessListener.
 */
public interface OnSuccessListener {

    void onSuccess(Object result);
}
