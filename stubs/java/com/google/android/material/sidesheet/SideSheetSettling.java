package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

/**
 * Reaches SideSheetBehavior's drag helper and internal state setter for the side-sheet settling
 * piece of barcode.DispatchRunnable: Material 1.9.0 keeps both package-private.
 */
public final class SideSheetSettling {

    public static ViewDragHelper dragHelper(SideSheetBehavior<?> behavior) {
        return behavior.getViewDragHelper();
    }

    public static void setStateInternal(SideSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
