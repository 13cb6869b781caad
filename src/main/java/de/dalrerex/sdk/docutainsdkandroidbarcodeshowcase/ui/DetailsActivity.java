/*
 * Shows one scanned barcode on a screen whose layout depends on the barcode's type: Swiss QR
 * payment, SEPA payment, driver license, calendar event, or a generic view for everything else.
 * onCreate reads the barcode from the starting intent into the barcode field and then calls
 * showBarcodeDetails. That method inflates the chosen layout, looks up each required child view,
 * builds the matching binding object, sets the layout as content and copies the barcode's values
 * into it. Fields whose text is empty are hidden through ViewHelpers.hideIfEmpty, and the barcode
 * image is decoded from its stored file path. If a required view is missing, the lookups stop and
 * a NullPointerException names that view's resource.
 */
package de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.ui;

import app.camera.ViewHelpers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.microsoft.appcenter.analytics.Analytics;

import de.dalrerex.sdk.barcode.configuration.BarcodeScannerConfiguration;
import de.dalrerex.sdk.barcode.contracts.BarcodeScanResultContract;
import de.dalrerex.sdk.barcode.data.Barcode;
import de.dalrerex.sdk.barcode.data.BarcodeFormat;
import de.dalrerex.sdk.barcode.data.BarcodeType;
import de.dalrerex.sdk.barcode.data.entities.CalendarEvent;
import de.dalrerex.sdk.barcode.data.entities.DriverLicense;
import de.dalrerex.sdk.barcode.data.entities.SepaPaymentInfo;
import de.dalrerex.sdk.barcode.data.entities.SwissQRPaymentInfo;
import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R;

import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import app.ui.actions.DetailsClickListener;
import app.ui.actions.ScanResultCallback;
import bindings.ViewBindingHelper;
import kotlin.Lazy;
import kotlin.LazyKt;

import databinding.ActivityDetailsBinding;
import databinding.DriverLicenseLayoutBinding;
import databinding.EventLayoutBinding;
import databinding.SepaLayoutBinding;
import databinding.SwissLayoutBinding;

/**
 * ViewHelpers supplies the static hideIfEmpty helper and also the activity behaviour used here
 * (onCreate, registerForActivityResult, getOnBackPressedDispatcher), so it has to remain an
 * AndroidX activity subtype for this class to compile.
 */
public final class DetailsActivity extends ViewHelpers {

    /**
     * Set once in onCreate from the intent extra and read by showBarcodeDetails. It stays null
     * when the extra is absent or is not a Barcode, and then the generic layout is shown with no
     * values filled in.
     */
    public Barcode barcode;
    /**
     * The configuration is built on the first getValue call, not when the activity is constructed.
     * Kotlin's lazy with no mode argument is synchronized, so even concurrent first reads produce
     * one configuration object, which every later call then shares.
     */
    public final Lazy<?> scannerConfigLazy = LazyKt.lazy(() -> {
        // A scan from here asks for the barcode image too, as every details layout shows it.
        BarcodeScannerConfiguration configuration = new BarcodeScannerConfiguration();
        configuration.setGenerateBarcodeImage(true);
        return configuration;
    });

    /**
     * Only the binding field for the layout chosen in showBarcodeDetails is assigned. The other
     * four binding fields stay null unless showBarcodeDetails runs again for another type.
     */
    public ActivityDetailsBinding binding;
    public SwissLayoutBinding swissBinding;
    public SepaLayoutBinding sepaBinding;
    public DriverLicenseLayoutBinding driverBinding;
    public EventLayoutBinding eventLayoutBinding;
    public static final int DEFAULT_MODE = 0;

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity reaches STARTED, as registerForActivityResult requires. The contract takes a
     * BarcodeScannerConfiguration as launch input, and ScanResultCallback receives the result
     * along with this activity and the numeric argument given here.
     */
    public final ActivityResultLauncher<BarcodeScannerConfiguration> scanLauncher = registerForActivityResult(new BarcodeScanResultContract(), new ScanResultCallback(18, this));

    /**
     * Created enabled, so while it is registered it handles every back press sent to this activity
     * in place of the default behaviour.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        /** Back leaves the details screen. */
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };

    /**
     * The first call forces the lazy. The cast is needed because the field is declared as Lazy<?>,
     * so getValue returns an Object.
     */
    public final BarcodeScannerConfiguration getScannerConfiguration() {
        return (BarcodeScannerConfiguration) scannerConfigLazy.getValue();
    }

    /**
     * The order matters: register the back handler, store the barcode from the intent, then build
     * the screen from it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The super call comes first, as Android requires for onCreate. The dispatcher and the
        // intent are used only after it returns.
        super.onCreate(savedInstanceState);
        OnBackPressedCallback callback = this.backPressedCallback;

        // Passing this as the LifecycleOwner ties the callback to the activity's lifecycle. It is
        // active only while the activity is at least started, and it is removed when the activity
        // is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);

        Intent intent = getIntent();
        Barcode barcode = null;
        if (intent != null) {
            // Returns null when the intent has no "barcode_data" entry. The key must match the one
            // the sender put into the intent.
            Parcelable parcelable = intent.getParcelableExtra("barcode_data");
            // The instanceof test is also false for null. Both a missing extra and a parcelable of
            // another class therefore leave barcode null, and no ClassCastException is thrown.
            barcode = (parcelable instanceof Barcode) ? (Barcode) parcelable : null;
        }
        // Stored even when null, because showBarcodeDetails handles a missing barcode by choosing
        // the generic layout.
        this.barcode = barcode;

        // Called after the field is set, because each branch of showBarcodeDetails reads
        // this.barcode. The activity has no content view until this call has run setContentView.
        showBarcodeDetails();
    }

    /**
     * Each call chooses and fills exactly one layout. It then either returns after wiring the
     * toolbar or throws when a required view is missing. Calling it again inflates a fresh tree
     * and reassigns the binding field for the current type.
     */
    public final void showBarcodeDetails() {
        // A null barcode and a barcode whose getType returns null both leave currentType null.
        BarcodeType currentType = barcode != null ? barcode.getType() : null;
        // String.valueOf turns a null name into the text "null", so barcodeType is never null. A
        // SEPA type gives "SEPA", and a missing type gives "null".
        String barcodeType = String.valueOf(currentType != null ? currentType.name() : null);
        // Example: a SEPA barcode reports the event "BarcodeDetailSEPA". With no barcode, or no
        // type, the event name is "BarcodeDetailnull".
        String eventName = "BarcodeDetail".concat(barcodeType);
        // Report the opened detail view to analytics
        Analytics.trackEvent(eventName);

        // Inflated layout and id of the first required view that is missing in it
        View view;
        // Holds the id of the view being looked up. The throw after the switch uses it, so each
        // lookup must assign i before calling findChildViewById, or the message names the wrong view.
        int i;
        // A missing barcode or type shows the generic layout, as UNKNOWN does.
        switch (currentType != null ? BarcodeType.valueOf(barcodeType) : BarcodeType.UNKNOWN) {
            // The switch converts the name back with BarcodeType.valueOf and gets the same
            // constant as currentType, because barcodeType came from currentType.name(). valueOf
            // runs only when currentType is non-null, so the text "null" never reaches it.
            case SWISS_QR:
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // root view. That root is cast to ConstraintLayout once all lookups succeed, so
                // this layout's root must be a ConstraintLayout or the cast throws.
                View swissLayout = getLayoutInflater().inflate(de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R.layout.swiss_layout, null, false);
                view = swissLayout;

                i = R.id.address_line1_edit_txt;
                TextInputEditText addressLine1EditTxt = ViewBindingHelper.findChildViewById(swissLayout, i);
                // A null result breaks out of the switch. No later lookup runs, no binding is
                // created, setContentView is not called for this layout, and control goes straight
                // to the throw after the switch. The same holds for every lookup in each case
                // below.
                if (addressLine1EditTxt == null) break;

                i = R.id.address_line1_edit_txt_container;
                TextInputLayout addressLine1EditTxtContainer = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (addressLine1EditTxtContainer == null) break;

                i = R.id.address_line2_edit_txt;
                TextInputEditText addressLine2EditTxt = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (addressLine2EditTxt == null) break;

                i = R.id.address_line2_edit_txt_container;
                TextInputLayout addressLine2EditTxtContainer = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (addressLine2EditTxtContainer == null) break;

                i = R.id.amount_edit_txt;
                TextInputEditText amountEditTxt = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (amountEditTxt == null) break;

                i = R.id.amount_edit_txt_container;
                TextInputLayout amountEditTxtContainer = ViewBindingHelper.findChildViewById(swissLayout, i);

                if (amountEditTxtContainer == null) break;

                i = R.id.currency_edit_txt;
                TextInputEditText currencyEditTxt = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (currencyEditTxt == null) break;

                i = R.id.currency_edit_txt_container;
                TextInputLayout currencyEditTxtContainer = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (currencyEditTxtContainer == null) break;

                i = R.id.iban_edit_txt;
                TextInputEditText ibanEditTxt = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (ibanEditTxt == null) break;

                i = R.id.iban_edit_txt_container;
                TextInputLayout ibanEditTxtContainer = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (ibanEditTxtContainer == null) break;

                i = R.id.image_barcode;
                AppCompatImageView imageBarcode = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (imageBarcode == null) break;

                i = R.id.payee_country_edit_txt;
                TextInputEditText payeeCountryEditTxt = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (payeeCountryEditTxt == null) break;

                i = R.id.payee_country_edit_txt_container;
                TextInputLayout payeeCountryEditTxtContainer = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (payeeCountryEditTxtContainer == null) break;

                i = R.id.payee_name_edit_txt;
                TextInputEditText payeeNameEditTxt = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (payeeNameEditTxt == null) break;

                i = R.id.payee_name_edit_txt_container;
                TextInputLayout payeeNameEditTxtContainer = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (payeeNameEditTxtContainer == null) break;

                i = R.id.payee_postal_code_edit_txt;
                TextInputEditText payeePostalCodeEditTxt = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (payeePostalCodeEditTxt == null) break;

                i = R.id.payee_postal_code_edit_txt_container;
                TextInputLayout payeePostalCodeEditTxtContainer = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (payeePostalCodeEditTxtContainer == null) break;

                i = R.id.payee_town_name_edit_txt;
                TextInputEditText payeeTownNameEditTxt = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (payeeTownNameEditTxt == null) break;

                i = R.id.payee_town_name_edit_txt_container;
                TextInputLayout payeeTownNameEditTxtContainer = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (payeeTownNameEditTxtContainer == null) break;

                i = R.id.payer_address_line1_edit_txt;
                TextInputEditText payerAddressLine1EditTxt = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (payerAddressLine1EditTxt == null) break;

                i = R.id.payer_address_line1_edit_txt_container;
                TextInputLayout payerAddressLine1EditTxtContainer = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (payerAddressLine1EditTxtContainer == null) break;

                i = R.id.payer_address_line2_edit_txt;
                TextInputEditText payerAddressLine2EditTxt = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (payerAddressLine2EditTxt == null) break;

                i = R.id.payer_address_line2_edit_txt_container;
                TextInputLayout payerAddressLine2EditTxtContainer = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (payerAddressLine2EditTxtContainer == null) break;

                i = R.id.payer_country_edit_txt;
                TextInputEditText payerCountryEditTxt = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (payerCountryEditTxt == null) break;

                i = R.id.payer_country_edit_txt_container;
                TextInputLayout payerCountryEditTxtContainer = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (payerCountryEditTxtContainer == null) break;

                i = R.id.payer_name_date_edit_txt;
                TextInputEditText payerNameDateEditTxt = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (payerNameDateEditTxt == null) break;

                i = R.id.payer_name_date_edit_txt_container;
                TextInputLayout payerNameDateEditTxtContainer = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (payerNameDateEditTxtContainer == null) break;

                i = R.id.payer_postal_code_edit_txt;
                TextInputEditText payerPostalCodeEditTxt = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (payerPostalCodeEditTxt == null) break;

                i = R.id.payer_postal_code_edit_txt_container;
                TextInputLayout payerPostalCodeEditTxtContainer = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (payerPostalCodeEditTxtContainer == null) break;

                i = R.id.payer_town_name_edit_txt;
                TextInputEditText payerTownNameEditTxt = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (payerTownNameEditTxt == null) break;

                i = R.id.payer_town_name_edit_txt_container;
                TextInputLayout payerTownNameEditTxtContainer = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (payerTownNameEditTxtContainer == null) break;

                i = R.id.toolbar;
                MaterialToolbar toolbar = ViewBindingHelper.findChildViewById(swissLayout, i);
                if (toolbar == null) break;

                // Reached only after every lookup above returned a view, so each argument handed
                // to the binding below is non-null.
                ConstraintLayout swissMainLayout = (ConstraintLayout) swissLayout;

                // The constructor takes the root followed by the child views in a fixed positional
                // order. Many arguments share the types TextInputEditText and TextInputLayout, so
                // swapping two of them still compiles but binds values to the wrong fields.
                swissBinding = new SwissLayoutBinding(swissMainLayout,addressLine1EditTxt, addressLine1EditTxtContainer, addressLine2EditTxt, addressLine2EditTxtContainer, amountEditTxt, amountEditTxtContainer, currencyEditTxt, currencyEditTxtContainer, ibanEditTxt, ibanEditTxtContainer, imageBarcode, payeeCountryEditTxt, payeeCountryEditTxtContainer, payeeNameEditTxt, payeeNameEditTxtContainer, payeePostalCodeEditTxt, payeePostalCodeEditTxtContainer, payeeTownNameEditTxt, payeeTownNameEditTxtContainer, payerAddressLine1EditTxt, payerAddressLine1EditTxtContainer, payerAddressLine2EditTxt, payerAddressLine2EditTxtContainer, payerCountryEditTxt, payerCountryEditTxtContainer, payerNameDateEditTxt, payerNameDateEditTxtContainer, payerPostalCodeEditTxt, payerPostalCodeEditTxtContainer, payerTownNameEditTxt, payerTownNameEditTxtContainer, toolbar);
                // Makes the inflated root the activity's content. The values are written
                // afterwards through swissBinding, which holds references into this same view
                // tree.
                setContentView(swissMainLayout);

                // A SWISS_QR barcode can still carry no payment info. In that case the layout is
                // shown with its fields at their layout defaults, and only the toolbar listener is
                // attached.
                SwissQRPaymentInfo paymentInfo = barcode != null ? barcode.getSwissQRPaymentInfo() : null;
                if (paymentInfo != null) {
                    // A local copy that shadows the field. It is non-null here, because
                    // paymentInfo was read from this.barcode, and it is used at the end of this
                    // block for the image path.
                    Barcode barcode = this.barcode;

                    // Each Swiss field converts its value with String.valueOf. A null getter
                    // result is therefore shown as the text "null" and passed to hideIfEmpty as
                    // "null" as well, not as an empty string. Each getter is called twice: once
                    // for the displayed text and once for the visibility check.
                    String ibanEdit = String.valueOf(paymentInfo.getIBAN());
                    swissBinding.ibanEditTxt.setText(ibanEdit);
                    String ibanContainer = String.valueOf(paymentInfo.getIBAN());
                    ViewHelpers.hideIfEmpty(swissBinding.ibanEditTxtContainer, ibanContainer);

                    String payeeNameEdit = String.valueOf(paymentInfo.getPayeeName());
                    swissBinding.payeeNameEditTxt.setText(payeeNameEdit);
                    String payeeNameContainer = String.valueOf(paymentInfo.getPayeeName());
                    ViewHelpers.hideIfEmpty(swissBinding.payeeNameEditTxtContainer, payeeNameContainer);

                    String adddressLine1Edit = String.valueOf(paymentInfo.getPayeeStreetNameOrAddressLine1());
                    swissBinding.addressLine1EditTxt.setText(adddressLine1Edit);
                    String adddressLine1Container = String.valueOf(paymentInfo.getPayeeStreetNameOrAddressLine1());
                    ViewHelpers.hideIfEmpty(swissBinding.addressLine1EditTxtContainer, adddressLine1Container);

                    String addressLine2Edit = String.valueOf(paymentInfo.getPayeeBuildingNumberOrAddressLine2());
                    swissBinding.addressLine2EditTxt.setText(addressLine2Edit);
                    String addressLine2Container = String.valueOf(paymentInfo.getPayeeBuildingNumberOrAddressLine2());
                    ViewHelpers.hideIfEmpty(swissBinding.addressLine2EditTxtContainer, addressLine2Container);

                    String payeePostalCodeEdit = String.valueOf(paymentInfo.getPayeePostalCode());
                    swissBinding.payeePostalCodeEditTxt.setText(payeePostalCodeEdit);
                    String payeePostalCodeContainer = String.valueOf(paymentInfo.getPayeePostalCode());
                    ViewHelpers.hideIfEmpty(swissBinding.payeePostalCodeEditTxtContainer, payeePostalCodeContainer);

                    String payeeTownNameEdit = String.valueOf(paymentInfo.getPayeeTownName());
                    swissBinding.payeeTownNameEditTxt.setText(payeeTownNameEdit);
                    String payeeTownNameContainer = String.valueOf(paymentInfo.getPayeeTownName());
                    ViewHelpers.hideIfEmpty(swissBinding.payeeTownNameEditTxtContainer, payeeTownNameContainer);

                    String payeeCountryEdit = String.valueOf(paymentInfo.getPayeeCountry());
                    swissBinding.payeeCountryEditTxt.setText(payeeCountryEdit);
                    String payeeCountryContainer = String.valueOf(paymentInfo.getPayeeCountry());
                    ViewHelpers.hideIfEmpty(swissBinding.payeeCountryEditTxtContainer, payeeCountryContainer);

                    // The amount goes through String.valueOf like the other fields, so the field
                    // shows the string form of whatever getAmount returns.
                    String amountEdit = String.valueOf(paymentInfo.getAmount());
                    swissBinding.amountEditTxt.setText(amountEdit);
                    String amountContainer = String.valueOf(paymentInfo.getAmount());
                    ViewHelpers.hideIfEmpty(swissBinding.amountEditTxtContainer, amountContainer);

                    String currencyEdit = String.valueOf(paymentInfo.getCurrency());
                    swissBinding.currencyEditTxt.setText(currencyEdit);
                    String currencyContainer = String.valueOf(paymentInfo.getCurrency());
                    ViewHelpers.hideIfEmpty(swissBinding.currencyEditTxtContainer, currencyContainer);

                    // The final payer's name goes into the views with the ids
                    // payer_name_date_edit_txt and payer_name_date_edit_txt_container.
                    String payerNameDateEdit = String.valueOf(paymentInfo.getFinalPayerName());
                    swissBinding.payerNameDateEditTxt.setText(payerNameDateEdit);
                    String payerNameDateContainer = String.valueOf(paymentInfo.getFinalPayerName());
                    ViewHelpers.hideIfEmpty(swissBinding.payerNameDateEditTxtContainer, payerNameDateContainer);

                    String payerAddressLine1Edit = String.valueOf(paymentInfo.getFinalPayerStreetNameOrAddressLine1());
                    swissBinding.payerAddressLine1EditTxt.setText(payerAddressLine1Edit);
                    String payerAddressLine1Container = String.valueOf(paymentInfo.getFinalPayerStreetNameOrAddressLine1());
                    ViewHelpers.hideIfEmpty(swissBinding.payerAddressLine1EditTxtContainer, payerAddressLine1Container);

                    String payerAddressLine2Edit = String.valueOf(paymentInfo.getFinalPayerBuildingNumberOrAddressLine2());
                    swissBinding.payerAddressLine2EditTxt.setText(payerAddressLine2Edit);
                    String payerAddressLine2Container = String.valueOf(paymentInfo.getFinalPayerBuildingNumberOrAddressLine2());
                    ViewHelpers.hideIfEmpty(swissBinding.payerAddressLine2EditTxtContainer, payerAddressLine2Container);

                    String payerPostalCodeEdit = String.valueOf(paymentInfo.getFinalPayerPostalCode());
                    swissBinding.payerPostalCodeEditTxt.setText(payerPostalCodeEdit);
                    String payerPostalCodeContainer = String.valueOf(paymentInfo.getFinalPayerPostalCode());
                    ViewHelpers.hideIfEmpty(swissBinding.payerPostalCodeEditTxtContainer, payerPostalCodeContainer);

                    String payerTownNameEdit = String.valueOf(paymentInfo.getFinalPayerTownName());
                    swissBinding.payerTownNameEditTxt.setText(payerTownNameEdit);
                    String payerTownNameContainer = String.valueOf(paymentInfo.getFinalPayerTownName());
                    ViewHelpers.hideIfEmpty(swissBinding.payerTownNameEditTxtContainer, payerTownNameContainer);

                    String payerCountryEdit = String.valueOf(paymentInfo.getFinalPayerCountry());
                    swissBinding.payerCountryEditTxt.setText(payerCountryEdit);
                    String payerCountryContainer = String.valueOf(paymentInfo.getFinalPayerCountry());
                    ViewHelpers.hideIfEmpty(swissBinding.payerCountryEditTxtContainer, payerCountryContainer);

                    // A null image path reaches decodeFile as the text "null".
                    Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(barcode.getImagePath()));
                    swissBinding.imageBarcode.setImageBitmap(bitmap);
                }
                // Attached whether or not payment info was present, so the navigation button is
                // wired in every layout. Each layout passes its own number to
                // DetailsClickListener: 1 here, 0 for SEPA, 4 for driver license, 2 for calendar
                // event and 3 for the generic view.
                swissBinding.toolbar.setNavigationOnClickListener(new DetailsClickListener(this,1));

                // Returning keeps control from falling into the SEPA case and from reaching the
                // throw after the switch, which only the break statements reach.
                return;

            case SEPA:

                // Uses the same inflate-then-look-up pattern as the Swiss case, against the SEPA
                // layout. Ids shared with other layouts, such as amount_edit_txt, image_barcode
                // and toolbar, cause no conflict, because each lookup searches only this freshly
                // inflated tree.
                View sepaBA = getLayoutInflater().inflate(de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R.layout.sepa_layout, null, false);
                view = sepaBA;

                i = R.id.amount_edit_txt;
                TextInputEditText amountEditTxt1 = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (amountEditTxt1 == null) break;

                i = R.id.amount_edit_txt_container;
                TextInputLayout amountEditTxtContainer1 = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (amountEditTxtContainer1 == null) break;

                i = R.id.identification_edit_txt;
                TextInputEditText identificationEditTxt = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (identificationEditTxt == null) break;

                i = R.id.identification_edit_txt_container;
                TextInputLayout identificationEditTxtContainer = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (identificationEditTxtContainer == null) break;

                i = R.id.image_barcode;
                AppCompatImageView imageBarcode2 = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (imageBarcode2 == null) break;

                i = R.id.information_edit_txt;
                TextInputEditText informationEditTxt = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (informationEditTxt == null) break;

                i = R.id.information_edit_txt_container;
                TextInputLayout informationEditTxtContainer = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (informationEditTxtContainer == null) break;

                i = R.id.purpose_edit_txt;
                TextInputEditText purposeEditTxt = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (purposeEditTxt == null) break;

                i = R.id.purpose_edit_txt_container;
                TextInputLayout purposeEditTxtContainer = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (purposeEditTxtContainer == null) break;

                i = R.id.receiver_bic_edit_txt;
                TextInputEditText receiverBicEditTxt = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (receiverBicEditTxt == null) break;

                i = R.id.receiver_bic_edit_txt_container;
                TextInputLayout receiverBicEditTxtContainer = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (receiverBicEditTxtContainer == null) break;

                i = R.id.receiver_iban_edit_txt;
                TextInputEditText receiverIbanEditTxt = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (receiverIbanEditTxt == null) break;

                i = R.id.receiver_iban_edit_txt_container;
                TextInputLayout receiverIbanEditTxtContainer = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (receiverIbanEditTxtContainer == null) break;

                i = R.id.receiver_name_edit_txt;
                TextInputEditText receiverNameEditTxt = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (receiverNameEditTxt == null) break;

                i = R.id.receiver_name_edit_txt_container;
                TextInputLayout receiverNameEditTxtContainer = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (receiverNameEditTxtContainer == null) break;

                i = R.id.reference_date_edit_txt;
                TextInputEditText referenceDateEditTxt = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (referenceDateEditTxt == null) break;

                i = R.id.reference_date_edit_txt_container;
                TextInputLayout referenceDateEditTxtContainer = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (referenceDateEditTxtContainer == null) break;

                i = R.id.service_tag_edit_txt;
                TextInputEditText serviceTagEditTxt = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (serviceTagEditTxt == null) break;

                i = R.id.service_tag_edit_txt_container;
                TextInputLayout serviceTagEditTxtContainer = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (serviceTagEditTxtContainer == null) break;

                i = R.id.toolbar;
                MaterialToolbar toolbar1 = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (toolbar1 == null) break;

                i = R.id.version_edit_txt;
                TextInputEditText versionEditTxt = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (versionEditTxt == null) break;

                i = R.id.version_edit_txt_container;
                TextInputLayout versionEditTxtContainer = ViewBindingHelper.findChildViewById(sepaBA, i);
                if (versionEditTxtContainer == null) break;

                // Reached only after all SEPA lookups succeeded. The root must be a
                // ConstraintLayout for this cast.
                ConstraintLayout constraintLayout = (ConstraintLayout) sepaBA;

                // Positional, like the Swiss binding. The argument order must match
                // SepaLayoutBinding's constructor, including toolbar1, which sits between the
                // service tag views and the version views.
                this.sepaBinding = new SepaLayoutBinding(constraintLayout, amountEditTxt1, amountEditTxtContainer1, identificationEditTxt, identificationEditTxtContainer, imageBarcode2, informationEditTxt, informationEditTxtContainer, purposeEditTxt, purposeEditTxtContainer, receiverBicEditTxt, receiverBicEditTxtContainer, receiverIbanEditTxt, receiverIbanEditTxtContainer, receiverNameEditTxt, receiverNameEditTxtContainer, referenceDateEditTxt, referenceDateEditTxtContainer, serviceTagEditTxt, serviceTagEditTxtContainer, toolbar1, versionEditTxt, versionEditTxtContainer);
                setContentView(constraintLayout);

                // A SEPA barcode without SepaPaymentInfo leaves every field at its layout default.
                SepaPaymentInfo sepaPaymentInfo = barcode != null ? barcode.getSepaPaymentInfo() : null;
                if (sepaPaymentInfo != null) {
                    // A non-null copy of the field, because sepaPaymentInfo came from it. It is
                    // used only for the image path below.
                    Barcode barcode3 = this.barcode;

                    // Unlike the Swiss case, setText receives the getter's value directly, while
                    // hideIfEmpty receives its String.valueOf form. For a null value, the field
                    // gets null itself, but the container check sees the text "null".
                    this.sepaBinding.serviceTagEditTxt.setText(sepaPaymentInfo.getServiceTag());
                    String serviceTagT = String.valueOf(sepaPaymentInfo.getServiceTag());
                    ViewHelpers.hideIfEmpty(this.sepaBinding.serviceTagEditTxtContainer, serviceTagT);

                    this.sepaBinding.versionEditTxt.setText(sepaPaymentInfo.getVersion());
                    String versionT = String.valueOf(sepaPaymentInfo.getVersion());
                    ViewHelpers.hideIfEmpty(this.sepaBinding.versionEditTxtContainer, versionT);

                    this.sepaBinding.identificationEditTxt.setText(sepaPaymentInfo.getIdentification());
                    String identificationT = String.valueOf(sepaPaymentInfo.getIdentification());
                    ViewHelpers.hideIfEmpty(this.sepaBinding.identificationEditTxtContainer, identificationT);

                    this.sepaBinding.receiverBicEditTxt.setText(sepaPaymentInfo.getReceiverBIC());
                    String receiverBicT = String.valueOf(sepaPaymentInfo.getReceiverBIC());
                    ViewHelpers.hideIfEmpty(this.sepaBinding.receiverBicEditTxtContainer, receiverBicT);

                    this.sepaBinding.receiverNameEditTxt.setText(sepaPaymentInfo.getReceiverName());
                    String receiverNameT = String.valueOf(sepaPaymentInfo.getReceiverName());
                    ViewHelpers.hideIfEmpty(this.sepaBinding.receiverNameEditTxtContainer, receiverNameT);

                    this.sepaBinding.receiverIbanEditTxt.setText(sepaPaymentInfo.getReceiverIBAN());
                    String receiverIbanT = String.valueOf(sepaPaymentInfo.getReceiverIBAN());
                    ViewHelpers.hideIfEmpty(this.sepaBinding.receiverIbanEditTxtContainer, receiverIbanT);

                    this.sepaBinding.amountEditTxt.setText(sepaPaymentInfo.getAmount());
                    String amountT = String.valueOf(sepaPaymentInfo.getAmount());
                    ViewHelpers.hideIfEmpty(this.sepaBinding.amountEditTxtContainer, amountT);

                    this.sepaBinding.purposeEditTxt.setText(sepaPaymentInfo.getPurpose());
                    String purposeT = String.valueOf(sepaPaymentInfo.getPurpose());
                    ViewHelpers.hideIfEmpty(this.sepaBinding.purposeEditTxtContainer, purposeT);

                    // The value of getReference is shown in the views with the ids
                    // reference_date_edit_txt and reference_date_edit_txt_container.
                    this.sepaBinding.referenceDateEditTxt.setText(sepaPaymentInfo.getReference());
                    String referenceDateT = String.valueOf(sepaPaymentInfo.getReference());
                    ViewHelpers.hideIfEmpty(this.sepaBinding.referenceDateEditTxtContainer, referenceDateT);

                    this.sepaBinding.informationEditTxt.setText(sepaPaymentInfo.getInformation());
                    String informationT = String.valueOf(sepaPaymentInfo.getInformation());
                    ViewHelpers.hideIfEmpty(this.sepaBinding.informationEditTxtContainer, informationT);

                    // A null image path reaches decodeFile as the text "null".
                    Bitmap loadedBitmap = BitmapFactory.decodeFile(String.valueOf(barcode3.getImagePath()));
                    this.sepaBinding.imageBarcode.setImageBitmap(loadedBitmap);
                }
                // Attached even when no payment info was present, with 0 as this layout's number.
                this.sepaBinding.toolbar.setNavigationOnClickListener(new DetailsClickListener(this,0));

                // Returning prevents falling through into the DRIVER_LICENSE case and reaching the
                // throw.
                return;

            case DRIVER_LICENSE:
                // Every driver license field view and container is checked before anything is
                // bound.
                View driverLayout = getLayoutInflater().inflate(de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R.layout.driver_license_layout, null, false);
                view = driverLayout;

                i = R.id.address_city_edit_txt;
                TextInputEditText addressCityEditTxt = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (addressCityEditTxt == null) break;

                i = R.id.address_city_edit_txt_container;
                TextInputLayout addressCityEditTxtContainer = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (addressCityEditTxtContainer == null) break;

                i = R.id.address_state_edit_txt;
                TextInputEditText addressStateEditTxt = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (addressStateEditTxt == null) break;

                // The state container's id is address_state_edit_txtcontainer, with no underscore
                // before "container". The lookup and the binding's field name both use that exact
                // spelling.
                i = R.id.address_state_edit_txtcontainer;
                TextInputLayout addressStateEditTxtcontainer = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (addressStateEditTxtcontainer == null) break;

                i = R.id.address_street_edit_txt;
                TextInputEditText addressStreetEditTxt = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (addressStreetEditTxt == null) break;

                i = R.id.address_street_edit_txt_container;
                TextInputLayout addressStreetEditTxtContainer = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (addressStreetEditTxtContainer == null) break;

                i = R.id.address_zip_edit_txt;
                TextInputEditText addressZipEditTxt = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (addressZipEditTxt == null) break;

                i = R.id.address_zip_edit_txt_container;
                TextInputLayout addressZipEditTxtContainer = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (addressZipEditTxtContainer == null) break;

                i = R.id.birth_date_edit_txt;
                TextInputEditText birthDateEditTxt = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (birthDateEditTxt == null) break;

                i = R.id.birth_date_edit_txt_container;
                TextInputLayout birthDateEditTxtContainer = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (birthDateEditTxtContainer == null) break;

                i = R.id.document_type_edit_txt;
                TextInputEditText documentTypeEditTxt = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (documentTypeEditTxt == null) break;

                i = R.id.document_type_edit_txt_container;
                TextInputLayout documentTypeEditTxtContainer = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (documentTypeEditTxtContainer == null) break;

                i = R.id.expiry_date_edit_txt;
                TextInputEditText expiryDateEditTxt = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (expiryDateEditTxt == null) break;

                i = R.id.expiry_date_edit_txt_container;
                TextInputLayout expiryDateEditTxtContainer = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (expiryDateEditTxtContainer == null) break;

                i = R.id.first_name_edit_txt;
                TextInputEditText firstNameEditTxt = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (firstNameEditTxt == null) break;

                i = R.id.first_name_edit_txt_container;
                TextInputLayout firstNameEditTxtContainer = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (firstNameEditTxtContainer == null) break;

                i = R.id.gender_edit_txt;
                TextInputEditText genderEditTxt = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (genderEditTxt == null) break;

                i = R.id.gender_edit_txt_container;
                TextInputLayout genderEditTxtContainer = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (genderEditTxtContainer == null) break;

                i = R.id.image_barcode;
                AppCompatImageView imageBarcode3 = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (imageBarcode3 == null) break;

                i = R.id.issue_date_edit_txt;
                TextInputEditText issueDateEditTxt = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (issueDateEditTxt == null) break;

                i = R.id.issue_date_edit_txt_container;
                TextInputLayout issueDateEditTxtContainer = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (issueDateEditTxtContainer == null) break;

                i = R.id.issuing_country_edit_txt;
                TextInputEditText issuingCountryEditTxt = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (issuingCountryEditTxt == null) break;

                i = R.id.issuing_country_edit_txt_container;
                TextInputLayout issuingCountryEditTxtContainer = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (issuingCountryEditTxtContainer == null) break;

                i = R.id.last_name_edit_txt;
                TextInputEditText lastNameEditTxt = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (lastNameEditTxt == null) break;

                i = R.id.last_name_edit_txt_container;
                TextInputLayout lastNameEditTxtContainer = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (lastNameEditTxtContainer == null) break;

                i = R.id.license_number_edit_txt;
                TextInputEditText licenseNumberEditTxt = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (licenseNumberEditTxt == null) break;

                i = R.id.license_number_edit_txt_container;
                TextInputLayout licenseNumberEditTxtContainer = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (licenseNumberEditTxtContainer == null) break;

                i = R.id.middle_name_edit_txt;
                TextInputEditText middleNameEditTxt = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (middleNameEditTxt == null) break;

                i = R.id.middle_name_edit_txt_container;
                TextInputLayout middleNameEditTxtContainer = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (middleNameEditTxtContainer == null) break;

                i = R.id.toolbar;
                MaterialToolbar toolbar2 = ViewBindingHelper.findChildViewById(driverLayout, i);
                if (toolbar2 == null) break;

                // The braces only scope the binding work. The return at their end still leaves the
                // method, so control never passes from here into CALENDAR_EVENT.
                ConstraintLayout constraintLayout1 = (ConstraintLayout) driverLayout;
                {
                    // Positional binding for the driver license layout. The image view sits
                    // between the gender views and the issue date views, matching the
                    // constructor's order.
                    this.driverBinding = new DriverLicenseLayoutBinding(constraintLayout1, addressCityEditTxt, addressCityEditTxtContainer, addressStateEditTxt, addressStateEditTxtcontainer, addressStreetEditTxt, addressStreetEditTxtContainer, addressZipEditTxt, addressZipEditTxtContainer, birthDateEditTxt, birthDateEditTxtContainer, documentTypeEditTxt, documentTypeEditTxtContainer, expiryDateEditTxt, expiryDateEditTxtContainer, firstNameEditTxt, firstNameEditTxtContainer, genderEditTxt, genderEditTxtContainer, imageBarcode3, issueDateEditTxt, issueDateEditTxtContainer, issuingCountryEditTxt, issuingCountryEditTxtContainer, lastNameEditTxt, lastNameEditTxtContainer, licenseNumberEditTxt, licenseNumberEditTxtContainer, middleNameEditTxt, middleNameEditTxtContainer, toolbar2);
                    setContentView(constraintLayout1);

                    // Without DriverLicense data, the fields keep their layout defaults and only
                    // the toolbar listener is attached.
                    DriverLicense driverLicense = barcode != null ? barcode.getDriverLicense() : null;
                    if (driverLicense != null) {
                        // A non-null copy of the field, used only for the image path at the end of
                        // this block.
                        Barcode barcode4 = this.barcode;

                        // Driver license fields follow the SEPA style: the raw value goes into
                        // setText, and its String.valueOf form goes into hideIfEmpty.
                        this.driverBinding.addressCityEditTxt.setText(driverLicense.getAddressCity());
                        String addressCityT = String.valueOf(driverLicense.getAddressCity());
                        ViewHelpers.hideIfEmpty(this.driverBinding.addressCityEditTxtContainer, addressCityT);

                        this.driverBinding.addressStateEditTxt.setText(driverLicense.getAddressState());
                        String addressStateT = String.valueOf(driverLicense.getAddressState());
                        ViewHelpers.hideIfEmpty(this.driverBinding.addressStateEditTxtcontainer, addressStateT);

                        this.driverBinding.addressStreetEditTxt.setText(driverLicense.getAddressStreet());
                        String addressStreetT = String.valueOf(driverLicense.getAddressStreet());
                        ViewHelpers.hideIfEmpty(this.driverBinding.addressStreetEditTxtContainer, addressStreetT);

                        this.driverBinding.addressZipEditTxt.setText(driverLicense.getAddressZip());
                        String addressZipT = String.valueOf(driverLicense.getAddressZip());
                        ViewHelpers.hideIfEmpty(this.driverBinding.addressZipEditTxtContainer, addressZipT);

                        this.driverBinding.birthDateEditTxt.setText(driverLicense.getBirthDate());
                        String birthDate = String.valueOf(driverLicense.getBirthDate());
                        ViewHelpers.hideIfEmpty(this.driverBinding.birthDateEditTxtContainer, birthDate);

                        this.driverBinding.documentTypeEditTxt.setText(driverLicense.getDocumentType());
                        String documentT = String.valueOf(driverLicense.getDocumentType());
                        ViewHelpers.hideIfEmpty(this.driverBinding.documentTypeEditTxtContainer, documentT);

                        this.driverBinding.expiryDateEditTxt.setText(driverLicense.getExpiryDate());
                        String expiryDateT = String.valueOf(driverLicense.getExpiryDate());
                        ViewHelpers.hideIfEmpty(this.driverBinding.expiryDateEditTxtContainer, expiryDateT);

                        this.driverBinding.firstNameEditTxt.setText(driverLicense.getFirstName());
                        String firstNameT = String.valueOf(driverLicense.getFirstName());
                        ViewHelpers.hideIfEmpty(this.driverBinding.firstNameEditTxtContainer, firstNameT);

                        this.driverBinding.genderEditTxt.setText(driverLicense.getGender());
                        String genderT = String.valueOf(driverLicense.getGender());
                        ViewHelpers.hideIfEmpty(this.driverBinding.genderEditTxtContainer, genderT);

                        this.driverBinding.issueDateEditTxt.setText(driverLicense.getIssueDate());
                        String issueDateT = String.valueOf(driverLicense.getIssueDate());
                        ViewHelpers.hideIfEmpty(this.driverBinding.issueDateEditTxtContainer, issueDateT);

                        this.driverBinding.issuingCountryEditTxt.setText(driverLicense.getIssuingCountry());
                        String issuingCountryT = String.valueOf(driverLicense.getIssuingCountry());
                        ViewHelpers.hideIfEmpty(this.driverBinding.issuingCountryEditTxtContainer, issuingCountryT);

                        this.driverBinding.lastNameEditTxt.setText(driverLicense.getLastName());
                        String lastNameT = String.valueOf(driverLicense.getLastName());
                        ViewHelpers.hideIfEmpty(this.driverBinding.lastNameEditTxtContainer, lastNameT);

                        this.driverBinding.licenseNumberEditTxt.setText(driverLicense.getLicenseNumber());
                        String licenseNumberT = String.valueOf(driverLicense.getLicenseNumber());
                        ViewHelpers.hideIfEmpty(this.driverBinding.licenseNumberEditTxtContainer, licenseNumberT);

                        this.driverBinding.middleNameEditTxt.setText(driverLicense.getMiddleName());
                        String middleNameT = String.valueOf(driverLicense.getMiddleName());
                        ViewHelpers.hideIfEmpty(this.driverBinding.middleNameEditTxtContainer, middleNameT);

                        // BitmapFactory.decodeFile returns null when the file at that path cannot
                        // be opened or decoded. setImageBitmap then receives null and the image
                        // view shows no bitmap.
                        Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(barcode4.getImagePath()));
                        this.driverBinding.imageBarcode.setImageBitmap(bitmap);
                    }
                    // Attached with 4 as this layout's number, whether or not license data was
                    // present.
                    this.driverBinding.toolbar.setNavigationOnClickListener(new DetailsClickListener(this,4));

                    return;
                }
            // Reached only for a CALENDAR_EVENT type, because the driver license block always
            // returns.
            case CALENDAR_EVENT:

                // Here the layout is named through the imported R, while the earlier cases spell
                // out the fully qualified R. Both refer to the same generated class.
                View eventLayout = getLayoutInflater().inflate(R.layout.event_layout, null, false);
                view = eventLayout;

                // The event layout's lookups follow the same pattern. The first missing id breaks
                // to the throw.
                i = R.id.description_edit_txt;
                TextInputEditText descriptionEditTxt = ViewBindingHelper.findChildViewById(eventLayout, i);
                if (descriptionEditTxt == null) break;

                i = R.id.description_edit_txt_container;
                TextInputLayout descriptionEditTxtContainer = ViewBindingHelper.findChildViewById(eventLayout, i);
                if (descriptionEditTxtContainer == null) break;

                i = R.id.end_edit_txt;
                TextInputEditText endEditTxt = ViewBindingHelper.findChildViewById(eventLayout, i);
                if (endEditTxt == null) break;

                i = R.id.end_edit_txt_container;
                TextInputLayout endEditTxtContainer = ViewBindingHelper.findChildViewById(eventLayout, i);
                if (endEditTxtContainer == null) break;

                i = R.id.image_barcode;
                AppCompatImageView imageBarcode4 = ViewBindingHelper.findChildViewById(eventLayout, i);
                if (imageBarcode4 == null) break;

                i = R.id.location_edit_txt;
                TextInputEditText locationEditTxt = ViewBindingHelper.findChildViewById(eventLayout, i);
                if (locationEditTxt == null) break;

                i = R.id.location_edit_txt_container;
                TextInputLayout locationEditTxtContainer = ViewBindingHelper.findChildViewById(eventLayout, i);
                if (locationEditTxtContainer == null) break;

                i = R.id.organizer_edit_txt;
                TextInputEditText organizerEditTxt = ViewBindingHelper.findChildViewById(eventLayout, i);
                if (organizerEditTxt == null) break;

                i = R.id.organizer_edit_txt_container;
                TextInputLayout organizerEditTxtContainer = ViewBindingHelper.findChildViewById(eventLayout, i);
                if (organizerEditTxtContainer == null) break;

                i = R.id.start_edit_txt;
                TextInputEditText startEditTxt = ViewBindingHelper.findChildViewById(eventLayout, i);
                if (startEditTxt == null) break;

                i = R.id.start_edit_txt_container;
                TextInputLayout startEditTxtContainer = ViewBindingHelper.findChildViewById(eventLayout, i);
                if (startEditTxtContainer == null) break;

                i = R.id.status_edit_txt;
                TextInputEditText statusEditTxt = ViewBindingHelper.findChildViewById(eventLayout, i);
                if (statusEditTxt == null) break;

                i = R.id.status_edit_txt_container;
                TextInputLayout statusEditTxtContainer = ViewBindingHelper.findChildViewById(eventLayout, i);
                if (statusEditTxtContainer == null) break;

                i = R.id.summary_edit_txt;
                TextInputEditText summaryEditTxt = ViewBindingHelper.findChildViewById(eventLayout, i);
                if (summaryEditTxt == null) break;

                i = R.id.summary_edit_txt_container;
                TextInputLayout summaryEditTxtContainer = ViewBindingHelper.findChildViewById(eventLayout, i);
                if (summaryEditTxtContainer == null) break;

                i = R.id.toolbar;
                MaterialToolbar toolbar3 = ViewBindingHelper.findChildViewById(eventLayout, i);
                if (toolbar3 == null) break;
                // Reached only after all event lookups succeeded. The cast needs a
                // ConstraintLayout root.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) eventLayout;

                // Positional binding. The order of the views must match EventLayoutBinding's
                // constructor.
                this.eventLayoutBinding = new EventLayoutBinding(constraintLayout2, descriptionEditTxt, descriptionEditTxtContainer, endEditTxt, endEditTxtContainer, imageBarcode4, locationEditTxt, locationEditTxtContainer, organizerEditTxt, organizerEditTxtContainer, startEditTxt, startEditTxtContainer, statusEditTxt, statusEditTxtContainer, summaryEditTxt, summaryEditTxtContainer, toolbar3);
                setContentView(constraintLayout2);

                // Without CalendarEvent data, only the toolbar listener is attached.
                CalendarEvent calendarEvent = barcode != null ? barcode.getCalendarEvent() : null;
                if (calendarEvent != null) {
                    Barcode barcode5 = this.barcode;

                    // Event text fields use the raw value for setText and its String.valueOf form
                    // for the visibility check.
                    this.eventLayoutBinding.descriptionEditTxt.setText(calendarEvent.getDescription());
                    String descriptionT = String.valueOf(calendarEvent.getDescription());
                    ViewHelpers.hideIfEmpty(this.eventLayoutBinding.descriptionEditTxtContainer, descriptionT);

                    // The end time is shown as day.month.year hours:minutes:seconds by joining the
                    // getter results with ".", " " and ":", with no padding added here. getEnd()
                    // must return non-null, because it is dereferenced for every part.
                    this.eventLayoutBinding.endEditTxt.setText(calendarEvent.getEnd().getDay() + "." + calendarEvent.getEnd().getMonth()+ "." + calendarEvent.getEnd().getYear() + " " + calendarEvent.getEnd().getHours() + ":" + calendarEvent.getEnd().getMinutes() + ":" + calendarEvent.getEnd().getSeconds());
                    // The visibility check uses the end object's toString, not the text just
                    // shown. The container is hidden only when that toString is empty.
                    String endT = calendarEvent.getEnd().toString();
                    ViewHelpers.hideIfEmpty(this.eventLayoutBinding.endEditTxtContainer, endT);

                    this.eventLayoutBinding.locationEditTxt.setText(calendarEvent.getLocation());
                    String locationT = String.valueOf(calendarEvent.getLocation());
                    ViewHelpers.hideIfEmpty(this.eventLayoutBinding.locationEditTxtContainer, locationT);

                    this.eventLayoutBinding.organizerEditTxt.setText(calendarEvent.getOrganizer());
                    String organizerT = String.valueOf(calendarEvent.getOrganizer());
                    ViewHelpers.hideIfEmpty(this.eventLayoutBinding.organizerEditTxtContainer, organizerT);

                    // The start time is built exactly like the end time, and getStart() must
                    // likewise be non-null.
                    this.eventLayoutBinding.startEditTxt.setText(calendarEvent.getStart().getDay() + "." + calendarEvent.getStart().getMonth()+ "." + calendarEvent.getStart().getYear() + " " + calendarEvent.getStart().getHours() + ":" + calendarEvent.getStart().getMinutes() + ":" + calendarEvent.getStart().getSeconds());
                    String startT = calendarEvent.getStart().toString();
                    ViewHelpers.hideIfEmpty(this.eventLayoutBinding.startEditTxtContainer, startT);

                    this.eventLayoutBinding.statusEditTxt.setText(calendarEvent.getStatus());
                    String statusT = String.valueOf(calendarEvent.getStatus());
                    ViewHelpers.hideIfEmpty(this.eventLayoutBinding.statusEditTxtContainer, statusT);

                    this.eventLayoutBinding.summaryEditTxt.setText(calendarEvent.getSummary());
                    String summaryT = String.valueOf(calendarEvent.getSummary());
                    ViewHelpers.hideIfEmpty(this.eventLayoutBinding.summaryEditTxtContainer, summaryT);

                    // The image comes from the stored path, as in the other layouts. barcode5 is
                    // non-null because calendarEvent was read from it.
                    Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(barcode5.getImagePath()));
                    this.eventLayoutBinding.imageBarcode.setImageBitmap(bitmap);
                }
                // Attached with 2 as this layout's number.
                this.eventLayoutBinding.toolbar.setNavigationOnClickListener(new DetailsClickListener(this,2));

                // Returning here keeps control out of the default case and away from the throw.
                return;

            default:
                // The generic layout serves UNKNOWN, any type without its own case, and a missing
                // barcode or type.
                View defaultLayout = getLayoutInflater().inflate(R.layout.activity_details, null, false);
                view = defaultLayout;

                i = R.id.display_data_edit_txt;
                TextInputEditText displayDataEditTxt = ViewBindingHelper.findChildViewById(defaultLayout, i);
                if (displayDataEditTxt == null) break;

                i = R.id.format_edit_txt;
                TextInputEditText formatEditTxt = ViewBindingHelper.findChildViewById(defaultLayout, i);
                if (formatEditTxt == null) break;

                i = R.id.image_barcode;
                AppCompatImageView imageBarcode1 = ViewBindingHelper.findChildViewById(defaultLayout, i);
                if (imageBarcode1 == null) break;

                i = R.id.raw_data_edit_txt;
                TextInputEditText rawDataEditTxt = ViewBindingHelper.findChildViewById(defaultLayout, i);
                if (rawDataEditTxt == null) break;

                i = R.id.raw_data_edit_txt_container;
                TextInputLayout rawDataEditTxtContainer = ViewBindingHelper.findChildViewById(defaultLayout, i);
                if (rawDataEditTxtContainer == null) break;

                i = R.id.service_tag_edit_txt_container;
                TextInputLayout sourceTagEditTxtContainer = ViewBindingHelper.findChildViewById(defaultLayout, i);
                if (sourceTagEditTxtContainer == null) break;

                i = R.id.textInputLayout3;
                TextInputLayout textInputLayout3 = ViewBindingHelper.findChildViewById(defaultLayout, i);
                if (textInputLayout3 == null) break;

                i = R.id.textInputLayout5;
                TextInputLayout textInputLayout5 = ViewBindingHelper.findChildViewById(defaultLayout, i);
                if (textInputLayout5 == null) break;

                i = R.id.time_edit_txt;
                TextInputEditText timeEditTxt = ViewBindingHelper.findChildViewById(defaultLayout, i);
                if (timeEditTxt == null) break;

                i = R.id.toolbar;
                MaterialToolbar toolbar4 = ViewBindingHelper.findChildViewById(defaultLayout, i);
                if (toolbar4 == null) break;

                i = R.id.typ_edit_txt_container;
                TextInputLayout typEditTxtContainer = ViewBindingHelper.findChildViewById(defaultLayout, i);
                if (typEditTxtContainer == null) break;

                i = R.id.type_edit_txt;
                TextInputEditText typeEditTxt = ViewBindingHelper.findChildViewById(defaultLayout, i);
                if (typeEditTxt == null) break;

                // Reached only after every lookup of the generic layout succeeded.
                ConstraintLayout defaultMainLayout = (ConstraintLayout) defaultLayout;

                // The type container and the raw data container change visibility below only when
                // needed. Otherwise they keep whatever visibility the layout declares.
                binding = new ActivityDetailsBinding(defaultMainLayout, displayDataEditTxt, formatEditTxt, imageBarcode1, rawDataEditTxt, rawDataEditTxtContainer, timeEditTxt, toolbar4, typEditTxtContainer, typeEditTxt);
                setContentView(defaultMainLayout);


                // A null barcode skips all filling, leaving only the toolbar listener.
                Barcode barcode2 = this.barcode;
                if (barcode2 != null) {

                    BarcodeFormat format = barcode2.getFormat();
                    // A null format is shown as the text "null".
                    String formatBarcode = String.valueOf(format != null ? format.name() : null);
                    binding.formatEditTxt.setText(formatBarcode);

                    // UNKNOWN skips this step. A null type passes the check, so the type field
                    // then shows "null" and its container is made visible. Example: a barcode with
                    // no type reaches this layout through the default case and displays "null" as
                    // its type.
                    if (barcode2.getType() != BarcodeType.UNKNOWN) {
                        BarcodeType type = barcode2.getType();
                        binding.typeEditTxt.setText(String.valueOf(type != null ? type.name() : null));
                        binding.typEditTxtContainer.setVisibility(View.VISIBLE);
                    }
                    // The display value is set as is, null included. It is always shown, unlike
                    // the raw value.
                    binding.displayDataEditTxt.setText(barcode2.getDisplayValue());

                    String rawValue = barcode2.getRawValue();
                    String displayValue = barcode2.getDisplayValue();
                    // The raw value is only shown when it differs from the display value
                    boolean isSame = true;
                    // Outcome of the comparison: when both values are non-null, their contents
                    // decide ("ABC" with "ABC" gives true, "ABC" with "abc" gives false). Both
                    // null keeps true. Exactly one null gives false. Example: raw null and display
                    // "x" fails the instanceof tests, differs by reference, and ends as false.
                    if (rawValue instanceof String && displayValue != null) {
                        isSame = rawValue.contentEquals(displayValue);
                    } else if (rawValue instanceof String && displayValue instanceof String) {
                        isSame = rawValue.equals(displayValue);
                    } else if (rawValue != displayValue) {
                        // Starts as different. The character check below can set it back to true
                        // only when both values are non-null and match in length and in every
                        // character.
                        isSame = false;
                        if (rawValue != null && displayValue != null) {
                            isSame = rawValue.length() == displayValue.length();
                            if (isSame) {
                                int length = rawValue.length();
                                int index = 0;
                                // Walks index 0 to length - 1. The first mismatching character
                                // ends with false, and running past the end ends with true.
                                // Example: "AB" against "AC" stops at index 1 with false.
                                while (true) {
                                    if (index >= length) {
                                        isSame = true;
                                        break;
                                    } else {
                                        if (rawValue.charAt(index) != displayValue.charAt(index)) {
                                            isSame = false;
                                            break;
                                        }
                                        index++;
                                    }
                                }
                            }
                        }
                    }

                    // The raw container becomes visible only when the two values differ. Otherwise
                    // it keeps the layout's visibility.
                    if (!isSame) {
                        binding.rawDataEditTxtContainer.setVisibility(View.VISIBLE);
                        // The raw value is passed as is. When raw is null and display is not, the
                        // container appears with no text in the field.
                        binding.rawDataEditTxt.setText(barcode2.getRawValue());
                    }

                    // The timestamp comes back as a Number. The Date constructor below reads it as
                    // milliseconds since the epoch.
                    Number timestamp = barcode2.getTimestamp();
                    // For a null timestamp this is 0L, but date below is then null, so no time is
                    // formatted from it.
                    long longValue = timestamp != null ? timestamp.longValue() : 0L;

                    // java.sql.Date extends java.util.Date, so SimpleDateFormat formats the full
                    // millisecond value, hours and minutes included.
                    Date date = timestamp != null ? new Date(longValue) : null;
                    // Day, month, four-digit year and 24-hour time, using the device's default
                    // locale and time zone. Example: 0 milliseconds in a UTC zone gives
                    // "01.01.1970 00:00".
                    DateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
                    // Without a timestamp, the time field shows the text "null".
                    String barcodeDate = String.valueOf(date != null ? simpleDateFormat.format(date) : null);
                    binding.timeEditTxt.setText(barcodeDate);
                    // A null image path reaches decodeFile as the text "null".
                    Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(barcode2.getImagePath()));
                    // decodeFile returns null for a path it cannot read, and the image view is
                    // then left without a bitmap.
                    binding.imageBarcode.setImageBitmap(bitmap);
                }
                // Attached with 3 as this layout's number, even when no barcode was passed.
                binding.toolbar.setNavigationOnClickListener(new DetailsClickListener(this,3));

                // Returning here keeps a successful generic layout from reaching the throw.
                return;

        }

        // Reached only through a break after a failed lookup. view is the tree that case inflated,
        // and i is the id of its first missing view. getResourceName turns that id into its
        // "package:type/entry" name. Example: a missing toolbar in the event layout produces a
        // message ending in the name of the "toolbar" id resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
