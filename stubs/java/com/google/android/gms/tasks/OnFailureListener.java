package com.google.android.gms.tasks;

/**
 * Detector stand-in for the Play services task API's OnFailureListener.
 */
public interface OnFailureListener {

    void onFailure(Exception e);
}
