/*
 * Holds the views of the SEPA payment form: for each field an edit text and the TextInputLayout
 * around it, plus the toolbar and the barcode image. The constructor takes the layout root first
 * but keeps no reference to it. Every other argument is stored in the final field of the same
 * name, so callers must pass the views in exactly the declared order.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of sepa_layout that the details screen uses, bound by DetailsActivity.
 * The root is set as content by the activity itself and is not kept here.
 */
public final class SepaLayoutBinding {
    /**
     * Each ...EditTxt field is paired with the ...Container field after it. The edit text holds
     * the value, and the container is the TextInputLayout wrapped around it, which is where a hint
     * or an error message is shown.
     */
    public final TextInputEditText amountEditTxt;
    public final TextInputLayout amountEditTxtContainer;
    public final TextInputEditText identificationEditTxt;
    public final TextInputLayout identificationEditTxtContainer;
    /**
     * The only view here that is not part of an edit-text and container pair, apart from the
     * toolbar.
     */
    public final AppCompatImageView imageBarcode;
    public final TextInputEditText informationEditTxt;
    public final TextInputLayout informationEditTxtContainer;
    public final TextInputEditText purposeEditTxt;
    public final TextInputLayout purposeEditTxtContainer;
    public final TextInputEditText receiverBicEditTxt;
    public final TextInputLayout receiverBicEditTxtContainer;
    public final TextInputEditText receiverIbanEditTxt;
    public final TextInputLayout receiverIbanEditTxtContainer;
    public final TextInputEditText receiverNameEditTxt;
    public final TextInputLayout receiverNameEditTxtContainer;
    public final TextInputEditText referenceDateEditTxt;
    public final TextInputLayout referenceDateEditTxtContainer;
    public final TextInputEditText serviceTagEditTxt;
    public final TextInputLayout serviceTagEditTxtContainer;
    /**
     * Fields and constructor parameters follow the alphabetical order of their names. That order
     * puts the toolbar between the service-tag and version pairs, and a new view has to go at the
     * same sorted place in both lists to keep them aligned.
     */
    public final MaterialToolbar toolbar;
    public final TextInputEditText versionEditTxt;
    public final TextInputLayout versionEditTxtContainer;

    /**
     * rootView is accepted but dropped, so the caller must keep its own reference to the root it
     * inflated. The other 22 arguments are matched to fields by position only. Swapping two views
     * of the same type in a call would still compile and would bind the wrong box.
     */
    public SepaLayoutBinding(ConstraintLayout rootView,
            TextInputEditText amountEditTxt,
            TextInputLayout amountEditTxtContainer,
            TextInputEditText identificationEditTxt,
            TextInputLayout identificationEditTxtContainer,
            AppCompatImageView imageBarcode,
            TextInputEditText informationEditTxt,
            TextInputLayout informationEditTxtContainer,
            TextInputEditText purposeEditTxt,
            TextInputLayout purposeEditTxtContainer,
            TextInputEditText receiverBicEditTxt,
            TextInputLayout receiverBicEditTxtContainer,
            TextInputEditText receiverIbanEditTxt,
            TextInputLayout receiverIbanEditTxtContainer,
            TextInputEditText receiverNameEditTxt,
            TextInputLayout receiverNameEditTxtContainer,
            TextInputEditText referenceDateEditTxt,
            TextInputLayout referenceDateEditTxtContainer,
            TextInputEditText serviceTagEditTxt,
            TextInputLayout serviceTagEditTxtContainer,
            MaterialToolbar toolbar,
            TextInputEditText versionEditTxt,
            TextInputLayout versionEditTxtContainer) {
        this.amountEditTxt = amountEditTxt;
        this.amountEditTxtContainer = amountEditTxtContainer;
        this.identificationEditTxt = identificationEditTxt;
        this.identificationEditTxtContainer = identificationEditTxtContainer;
        this.imageBarcode = imageBarcode;
        this.informationEditTxt = informationEditTxt;
        this.informationEditTxtContainer = informationEditTxtContainer;
        this.purposeEditTxt = purposeEditTxt;
        this.purposeEditTxtContainer = purposeEditTxtContainer;
        this.receiverBicEditTxt = receiverBicEditTxt;
        this.receiverBicEditTxtContainer = receiverBicEditTxtContainer;
        this.receiverIbanEditTxt = receiverIbanEditTxt;
        this.receiverIbanEditTxtContainer = receiverIbanEditTxtContainer;
        this.receiverNameEditTxt = receiverNameEditTxt;
        this.receiverNameEditTxtContainer = receiverNameEditTxtContainer;
        this.referenceDateEditTxt = referenceDateEditTxt;
        this.referenceDateEditTxtContainer = referenceDateEditTxtContainer;
        this.serviceTagEditTxt = serviceTagEditTxt;
        this.serviceTagEditTxtContainer = serviceTagEditTxtContainer;
        this.toolbar = toolbar;
        this.versionEditTxt = versionEditTxt;
        this.versionEditTxtContainer = versionEditTxtContainer;
    }
}
