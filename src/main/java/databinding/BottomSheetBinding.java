/*
 * Keeps the bottom sheet's root, its list, two buttons, a text view and an inner layout, each
 * final and handed in by the caller.
 */
package databinding;

import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the scanned-barcodes bottom sheet.
 */
public final class BottomSheetBinding {

    /**
     * root and bottomSheetLayout are passed in separately as ConstraintLayout references; the
     * constructor does not check whether they are the same view.
     */
    public final ConstraintLayout root;
    public final RecyclerView barcodesRecyclerView;
    public final ConstraintLayout bottomSheetLayout;
    public final Button clearButton;
    public final AppCompatTextView codesText;
    public final Button doneButton;

    public BottomSheetBinding(ConstraintLayout root, RecyclerView barcodesRecyclerView, ConstraintLayout bottomSheetLayout,
            Button clearButton, AppCompatTextView codesText, Button doneButton) {
        this.root = root;
        this.barcodesRecyclerView = barcodesRecyclerView;
        this.bottomSheetLayout = bottomSheetLayout;
        this.clearButton = clearButton;
        this.codesText = codesText;
        this.doneButton = doneButton;
    }
}
