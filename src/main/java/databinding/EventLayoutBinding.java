/*
 * Holds final references to the event details views: seven TextInputEditText fields, each followed
 * by a TextInputLayout container named after it, plus the barcode image and the toolbar. All of
 * them are supplied by the caller. The binding holds no logic, so filling or hiding fields happens
 * wherever these references are used.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of event_layout that the details screen uses, bound by DetailsActivity.
 * The root is set as content by the activity itself and is not kept here.
 */
public final class EventLayoutBinding {
    public final TextInputEditText descriptionEditTxt;
    public final TextInputLayout descriptionEditTxtContainer;
    /**
     * Start and end are separate pairs of plain edit texts, sorted apart by the alphabetical
     * order. The binding does no date handling, so formatting happens where the text is set.
     */
    public final TextInputEditText endEditTxt;
    public final TextInputLayout endEditTxtContainer;
    /**
     * Apart from the toolbar, the only view that is not a text pair; it sits between the end and
     * location pairs.
     */
    public final AppCompatImageView imageBarcode;
    public final TextInputEditText locationEditTxt;
    public final TextInputLayout locationEditTxtContainer;
    public final TextInputEditText organizerEditTxt;
    public final TextInputLayout organizerEditTxtContainer;
    public final TextInputEditText startEditTxt;
    public final TextInputLayout startEditTxtContainer;
    public final TextInputEditText statusEditTxt;
    public final TextInputLayout statusEditTxtContainer;
    public final TextInputEditText summaryEditTxt;
    public final TextInputLayout summaryEditTxtContainer;
    public final MaterialToolbar toolbar;

    /**
     * rootView is the first of 17 parameters and is not stored. The other 16 follow field order.
     * Since most of them alternate between the same two types, an argument moved to another slot
     * of its type compiles but binds the wrong box.
     */
    public EventLayoutBinding(ConstraintLayout rootView,
            TextInputEditText descriptionEditTxt,
            TextInputLayout descriptionEditTxtContainer,
            TextInputEditText endEditTxt,
            TextInputLayout endEditTxtContainer,
            AppCompatImageView imageBarcode,
            TextInputEditText locationEditTxt,
            TextInputLayout locationEditTxtContainer,
            TextInputEditText organizerEditTxt,
            TextInputLayout organizerEditTxtContainer,
            TextInputEditText startEditTxt,
            TextInputLayout startEditTxtContainer,
            TextInputEditText statusEditTxt,
            TextInputLayout statusEditTxtContainer,
            TextInputEditText summaryEditTxt,
            TextInputLayout summaryEditTxtContainer,
            MaterialToolbar toolbar) {
        // Assignments mirror the declarations one to one. Adding a view means a field, a parameter
        // in the same slot and a line here.
        this.descriptionEditTxt = descriptionEditTxt;
        this.descriptionEditTxtContainer = descriptionEditTxtContainer;
        this.endEditTxt = endEditTxt;
        this.endEditTxtContainer = endEditTxtContainer;
        this.imageBarcode = imageBarcode;
        this.locationEditTxt = locationEditTxt;
        this.locationEditTxtContainer = locationEditTxtContainer;
        this.organizerEditTxt = organizerEditTxt;
        this.organizerEditTxtContainer = organizerEditTxtContainer;
        this.startEditTxt = startEditTxt;
        this.startEditTxtContainer = startEditTxtContainer;
        this.statusEditTxt = statusEditTxt;
        this.statusEditTxtContainer = statusEditTxtContainer;
        this.summaryEditTxt = summaryEditTxt;
        this.summaryEditTxtContainer = summaryEditTxtContainer;
        this.toolbar = toolbar;
    }
}
