/*
 * Holds the views of the Swiss QR payment form: for each field an edit text and the
 * TextInputLayout around it, plus the toolbar and the barcode image. The constructor takes the
 * layout root first but keeps no reference to it. Every other argument is stored in the final
 * field of the same name, so callers must pass the views in exactly the declared order.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of swiss_layout that the details screen uses, bound by DetailsActivity.
 * The root is set as content by the activity itself and is not kept here.
 */
public final class SwissLayoutBinding {
    /**
     * These two address-line pairs have no payee or payer prefix. They are separate views from the
     * payerAddressLine pairs further down, and there is no payeeAddressLine pair beside them.
     */
    public final TextInputEditText addressLine1EditTxt;
    public final TextInputLayout addressLine1EditTxtContainer;
    public final TextInputEditText addressLine2EditTxt;
    public final TextInputLayout addressLine2EditTxtContainer;
    /**
     * Amount and currency are separate boxes, so the number and its currency are shown and edited
     * apart.
     */
    public final TextInputEditText amountEditTxt;
    public final TextInputLayout amountEditTxtContainer;
    public final TextInputEditText currencyEditTxt;
    public final TextInputLayout currencyEditTxtContainer;
    /**
     * Unlike the SEPA form, the IBAN has a single box here, with no BIC box beside it.
     */
    public final TextInputEditText ibanEditTxt;
    public final TextInputLayout ibanEditTxtContainer;
    public final AppCompatImageView imageBarcode;
    /**
     * The payee group has country, name, postal code and town pairs. The payer group has the same
     * four plus its own two address lines.
     */
    public final TextInputEditText payeeCountryEditTxt;
    public final TextInputLayout payeeCountryEditTxtContainer;
    public final TextInputEditText payeeNameEditTxt;
    public final TextInputLayout payeeNameEditTxtContainer;
    public final TextInputEditText payeePostalCodeEditTxt;
    public final TextInputLayout payeePostalCodeEditTxtContainer;
    public final TextInputEditText payeeTownNameEditTxt;
    public final TextInputLayout payeeTownNameEditTxtContainer;
    public final TextInputEditText payerAddressLine1EditTxt;
    public final TextInputLayout payerAddressLine1EditTxtContainer;
    public final TextInputEditText payerAddressLine2EditTxt;
    public final TextInputLayout payerAddressLine2EditTxtContainer;
    public final TextInputEditText payerCountryEditTxt;
    public final TextInputLayout payerCountryEditTxtContainer;
    public final TextInputEditText payerNameDateEditTxt;
    public final TextInputLayout payerNameDateEditTxtContainer;
    public final TextInputEditText payerPostalCodeEditTxt;
    public final TextInputLayout payerPostalCodeEditTxtContainer;
    public final TextInputEditText payerTownNameEditTxt;
    public final TextInputLayout payerTownNameEditTxtContainer;
    /**
     * Because names are sorted alphabetically, the toolbar comes last, after all the payer pairs.
     */
    public final MaterialToolbar toolbar;

    /**
     * rootView is taken but not kept, so the caller holds the root itself. The remaining 32
     * arguments (15 edit-text and container pairs, the image and the toolbar) are bound by
     * position alone. Two same-typed views swapped in a call would compile and fill the wrong
     * field with no error.
     */
    public SwissLayoutBinding(ConstraintLayout rootView,
            TextInputEditText addressLine1EditTxt,
            TextInputLayout addressLine1EditTxtContainer,
            TextInputEditText addressLine2EditTxt,
            TextInputLayout addressLine2EditTxtContainer,
            TextInputEditText amountEditTxt,
            TextInputLayout amountEditTxtContainer,
            TextInputEditText currencyEditTxt,
            TextInputLayout currencyEditTxtContainer,
            TextInputEditText ibanEditTxt,
            TextInputLayout ibanEditTxtContainer,
            AppCompatImageView imageBarcode,
            TextInputEditText payeeCountryEditTxt,
            TextInputLayout payeeCountryEditTxtContainer,
            TextInputEditText payeeNameEditTxt,
            TextInputLayout payeeNameEditTxtContainer,
            TextInputEditText payeePostalCodeEditTxt,
            TextInputLayout payeePostalCodeEditTxtContainer,
            TextInputEditText payeeTownNameEditTxt,
            TextInputLayout payeeTownNameEditTxtContainer,
            TextInputEditText payerAddressLine1EditTxt,
            TextInputLayout payerAddressLine1EditTxtContainer,
            TextInputEditText payerAddressLine2EditTxt,
            TextInputLayout payerAddressLine2EditTxtContainer,
            TextInputEditText payerCountryEditTxt,
            TextInputLayout payerCountryEditTxtContainer,
            TextInputEditText payerNameDateEditTxt,
            TextInputLayout payerNameDateEditTxtContainer,
            TextInputEditText payerPostalCodeEditTxt,
            TextInputLayout payerPostalCodeEditTxtContainer,
            TextInputEditText payerTownNameEditTxt,
            TextInputLayout payerTownNameEditTxtContainer,
            MaterialToolbar toolbar) {
        this.addressLine1EditTxt = addressLine1EditTxt;
        this.addressLine1EditTxtContainer = addressLine1EditTxtContainer;
        this.addressLine2EditTxt = addressLine2EditTxt;
        this.addressLine2EditTxtContainer = addressLine2EditTxtContainer;
        this.amountEditTxt = amountEditTxt;
        this.amountEditTxtContainer = amountEditTxtContainer;
        this.currencyEditTxt = currencyEditTxt;
        this.currencyEditTxtContainer = currencyEditTxtContainer;
        this.ibanEditTxt = ibanEditTxt;
        this.ibanEditTxtContainer = ibanEditTxtContainer;
        // Apart from the toolbar, this is the only stored view without a paired TextInputLayout.
        this.imageBarcode = imageBarcode;
        this.payeeCountryEditTxt = payeeCountryEditTxt;
        this.payeeCountryEditTxtContainer = payeeCountryEditTxtContainer;
        this.payeeNameEditTxt = payeeNameEditTxt;
        this.payeeNameEditTxtContainer = payeeNameEditTxtContainer;
        this.payeePostalCodeEditTxt = payeePostalCodeEditTxt;
        this.payeePostalCodeEditTxtContainer = payeePostalCodeEditTxtContainer;
        this.payeeTownNameEditTxt = payeeTownNameEditTxt;
        this.payeeTownNameEditTxtContainer = payeeTownNameEditTxtContainer;
        this.payerAddressLine1EditTxt = payerAddressLine1EditTxt;
        this.payerAddressLine1EditTxtContainer = payerAddressLine1EditTxtContainer;
        this.payerAddressLine2EditTxt = payerAddressLine2EditTxt;
        this.payerAddressLine2EditTxtContainer = payerAddressLine2EditTxtContainer;
        this.payerCountryEditTxt = payerCountryEditTxt;
        this.payerCountryEditTxtContainer = payerCountryEditTxtContainer;
        this.payerNameDateEditTxt = payerNameDateEditTxt;
        this.payerNameDateEditTxtContainer = payerNameDateEditTxtContainer;
        this.payerPostalCodeEditTxt = payerPostalCodeEditTxt;
        this.payerPostalCodeEditTxtContainer = payerPostalCodeEditTxtContainer;
        this.payerTownNameEditTxt = payerTownNameEditTxt;
        this.payerTownNameEditTxtContainer = payerTownNameEditTxtContainer;
        this.toolbar = toolbar;
    }
}
