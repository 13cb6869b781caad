/*
 * Holds nine final view references from the details layout: five text fields, two TextInputLayout
 * containers, the barcode image and the toolbar. Each is set once in the constructor, so the
 * binding never looks views up itself and cannot go stale apart from the views it was given.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of activity_details that the details screen uses, bound by DetailsActivity.
 * The root is set as content by the activity itself and is not kept here.
 */
public final class ActivityDetailsBinding {
    public final TextInputEditText displayDataEditTxt;
    public final TextInputEditText formatEditTxt;
    public final AppCompatImageView imageBarcode;
    public final TextInputEditText rawDataEditTxt;
    public final TextInputLayout rawDataEditTxtContainer;
    public final TextInputEditText timeEditTxt;
    public final MaterialToolbar toolbar;
    public final TextInputLayout typEditTxtContainer;
    public final TextInputEditText typeEditTxt;

    /**
     * rootView is accepted but not stored. The other nine arguments follow field order, and five
     * of them share the TextInputEditText type, so swapping two of those still compiles but puts
     * text in the wrong box at runtime.
     */
    public ActivityDetailsBinding(ConstraintLayout rootView,
            TextInputEditText displayDataEditTxt,
            TextInputEditText formatEditTxt,
            AppCompatImageView imageBarcode,
            TextInputEditText rawDataEditTxt,
            TextInputLayout rawDataEditTxtContainer,
            TextInputEditText timeEditTxt,
            MaterialToolbar toolbar,
            TextInputLayout typEditTxtContainer,
            TextInputEditText typeEditTxt) {
        // Assignments match the declarations one to one. Adding a view means adding a field, a
        // parameter in the same slot and a line here.
        this.displayDataEditTxt = displayDataEditTxt;
        this.formatEditTxt = formatEditTxt;
        this.imageBarcode = imageBarcode;
        this.rawDataEditTxt = rawDataEditTxt;
        this.rawDataEditTxtContainer = rawDataEditTxtContainer;
        this.timeEditTxt = timeEditTxt;
        this.toolbar = toolbar;
        this.typEditTxtContainer = typEditTxtContainer;
        this.typeEditTxt = typeEditTxt;
    }
}
