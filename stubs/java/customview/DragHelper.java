package customview;

/**
 * Compile stand-in for AndroidX's ViewDragHelper, as a side sheet settles; only library pieces use it.
 */
public class DragHelper {
    private final androidx.customview.widget.ViewDragHelper helper;

    private DragHelper(androidx.customview.widget.ViewDragHelper helper) {
        this.helper = helper;
    }

    /** The drag helper of a side sheet, or null before it is laid out. */
    public static DragHelper of(com.google.android.material.sidesheet.SideSheetBehavior behavior) {
        androidx.customview.widget.ViewDragHelper helper = com.google.android.material.sidesheet.SideSheetSettling.dragHelper(behavior);
        return helper == null ? null : new DragHelper(helper);
    }

    public boolean isSettling() {
        return helper.getViewDragState() == androidx.customview.widget.ViewDragHelper.STATE_SETTLING;
    }
}
