/*
 * Holds final references to the licence details views: fourteen TextInputEditText fields, each
 * followed by a TextInputLayout container named after it, plus the barcode image and the toolbar.
 * All thirty views come from the caller. The binding does no lookup, formatting or visibility
 * handling of its own, so whatever fills or hides a field does so through these references.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of driver_license_layout that the details screen uses, bound by DetailsActivity.
 * The root is set as content by the activity itself and is not kept here.
 */
public final class DriverLicenseLayoutBinding {
    /**
     * The address is split into city, state, street and zip. Each part is a text field followed by
     * its container, in the same order as the constructor parameters.
     */
    public final TextInputEditText addressCityEditTxt;
    public final TextInputLayout addressCityEditTxtContainer;
    public final TextInputEditText addressStateEditTxt;
    public final TextInputLayout addressStateEditTxtcontainer;
    public final TextInputEditText addressStreetEditTxt;
    public final TextInputLayout addressStreetEditTxtContainer;
    public final TextInputEditText addressZipEditTxt;
    public final TextInputLayout addressZipEditTxtContainer;
    /**
     * Birth, expiry and issue dates are separate pairs of plain edit texts. The binding holds no
     * date logic, so any formatting happens where the text is set.
     */
    public final TextInputEditText birthDateEditTxt;
    public final TextInputLayout birthDateEditTxtContainer;
    /**
     * Document type is a text pair like the others, with nothing in the binding limiting its
     * values.
     */
    public final TextInputEditText documentTypeEditTxt;
    public final TextInputLayout documentTypeEditTxtContainer;
    public final TextInputEditText expiryDateEditTxt;
    public final TextInputLayout expiryDateEditTxtContainer;
    /**
     * The name is split into first, middle and last pairs, which sit apart in the declarations
     * because the fields are in alphabetical order.
     */
    public final TextInputEditText firstNameEditTxt;
    public final TextInputLayout firstNameEditTxtContainer;
    public final TextInputEditText genderEditTxt;
    public final TextInputLayout genderEditTxtContainer;
    /**
     * The only image view. It sits between the gender and issue-date pairs both here and in the
     * constructor, so a new pair added nearby must keep it in that slot.
     */
    public final AppCompatImageView imageBarcode;
    public final TextInputEditText issueDateEditTxt;
    public final TextInputLayout issueDateEditTxtContainer;
    public final TextInputEditText issuingCountryEditTxt;
    public final TextInputLayout issuingCountryEditTxtContainer;
    public final TextInputEditText lastNameEditTxt;
    public final TextInputLayout lastNameEditTxtContainer;
    public final TextInputEditText licenseNumberEditTxt;
    public final TextInputLayout licenseNumberEditTxtContainer;
    public final TextInputEditText middleNameEditTxt;
    public final TextInputLayout middleNameEditTxtContainer;
    /**
     * The toolbar is the last field and the last parameter, after every pair.
     */
    public final MaterialToolbar toolbar;

    /**
     * Takes 31 parameters: the unused rootView, then the 30 views in field order. Most of them
     * alternate between TextInputEditText and TextInputLayout, so moving an argument to another
     * slot of the same type compiles without complaint. It then binds the wrong box and only shows
     * at runtime as text in the wrong field. The call site must keep this exact order.
     */
    public DriverLicenseLayoutBinding(ConstraintLayout rootView,
            TextInputEditText addressCityEditTxt,
            TextInputLayout addressCityEditTxtContainer,
            TextInputEditText addressStateEditTxt,
            TextInputLayout addressStateEditTxtcontainer,
            TextInputEditText addressStreetEditTxt,
            TextInputLayout addressStreetEditTxtContainer,
            TextInputEditText addressZipEditTxt,
            TextInputLayout addressZipEditTxtContainer,
            TextInputEditText birthDateEditTxt,
            TextInputLayout birthDateEditTxtContainer,
            TextInputEditText documentTypeEditTxt,
            TextInputLayout documentTypeEditTxtContainer,
            TextInputEditText expiryDateEditTxt,
            TextInputLayout expiryDateEditTxtContainer,
            TextInputEditText firstNameEditTxt,
            TextInputLayout firstNameEditTxtContainer,
            TextInputEditText genderEditTxt,
            TextInputLayout genderEditTxtContainer,
            AppCompatImageView imageBarcode,
            TextInputEditText issueDateEditTxt,
            TextInputLayout issueDateEditTxtContainer,
            TextInputEditText issuingCountryEditTxt,
            TextInputLayout issuingCountryEditTxtContainer,
            TextInputEditText lastNameEditTxt,
            TextInputLayout lastNameEditTxtContainer,
            TextInputEditText licenseNumberEditTxt,
            TextInputLayout licenseNumberEditTxtContainer,
            TextInputEditText middleNameEditTxt,
            TextInputLayout middleNameEditTxtContainer,
            MaterialToolbar toolbar) {
        // Assignments follow the declaration order one to one. Adding a view means adding a field,
        // a parameter in the matching slot and a line here.
        this.addressCityEditTxt = addressCityEditTxt;
        this.addressCityEditTxtContainer = addressCityEditTxtContainer;
        this.addressStateEditTxt = addressStateEditTxt;
        this.addressStateEditTxtcontainer = addressStateEditTxtcontainer;
        this.addressStreetEditTxt = addressStreetEditTxt;
        this.addressStreetEditTxtContainer = addressStreetEditTxtContainer;
        this.addressZipEditTxt = addressZipEditTxt;
        this.addressZipEditTxtContainer = addressZipEditTxtContainer;
        this.birthDateEditTxt = birthDateEditTxt;
        this.birthDateEditTxtContainer = birthDateEditTxtContainer;
        this.documentTypeEditTxt = documentTypeEditTxt;
        this.documentTypeEditTxtContainer = documentTypeEditTxtContainer;
        this.expiryDateEditTxt = expiryDateEditTxt;
        this.expiryDateEditTxtContainer = expiryDateEditTxtContainer;
        this.firstNameEditTxt = firstNameEditTxt;
        this.firstNameEditTxtContainer = firstNameEditTxtContainer;
        this.genderEditTxt = genderEditTxt;
        this.genderEditTxtContainer = genderEditTxtContainer;
        this.imageBarcode = imageBarcode;
        this.issueDateEditTxt = issueDateEditTxt;
        this.issueDateEditTxtContainer = issueDateEditTxtContainer;
        this.issuingCountryEditTxt = issuingCountryEditTxt;
        this.issuingCountryEditTxtContainer = issuingCountryEditTxtContainer;
        this.lastNameEditTxt = lastNameEditTxt;
        this.lastNameEditTxtContainer = lastNameEditTxtContainer;
        this.licenseNumberEditTxt = licenseNumberEditTxt;
        this.licenseNumberEditTxtContainer = licenseNumberEditTxtContainer;
        this.middleNameEditTxt = middleNameEditTxt;
        this.middleNameEditTxtContainer = middleNameEditTxtContainer;
        this.toolbar = toolbar;
    }
}
