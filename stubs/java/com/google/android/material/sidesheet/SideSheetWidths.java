package com.google.android.material.sidesheet;

/**
 * Reads SideSheetBehavior's parent width for h5.c_2 (Material's RightSheetDelegate hidden offset):
 * Material 1.9.0 keeps its getter package-private, so this reader sits in the same package.
 */
public final class SideSheetWidths {
    public static int parentWidth(SideSheetBehavior behavior) {
        return behavior.getParentWidth();
    }
}
