/*
 * Holds the four texts the scan screen shows and fills each one from the SDK's string resources
 * when an instance is built. Each text has a String setter and an int setter. The int setter
 * resolves the resource id at once through the DalrerexSDK context and stores the resulting
 * string. Because only resolved strings are kept, a serialized copy carries the text itself and
 * not the resource id. A later change of locale does not update texts already stored.
 */
package de.dalrerex.sdk.barcode.configuration;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import de.dalrerex.sdk.DalrerexSDK;
import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R;

import java.io.Serializable;

/**
 * The used texts can be customized by setting the values in this class.
 */
@Keep
public final class TextConfiguration implements Serializable {

    /**
     * Always filled, either by the initializer or by a setter. It is never left null by code in
     * this class.
     */
    @NonNull
    private String clearButtonTitle;

    @NonNull
    public final String getClearButtonTitle() {
        return this.clearButtonTitle;
    }

    /**
     * Does the same as the public String overload below. Both simply replace the stored text.
     */
    public final void setClearButtonTitle$Dalrerex_SDK_Barcode_release(@NonNull String clearButtonTitle) {
        this.clearButtonTitle = clearButtonTitle;
    }

    @NonNull
    private String finishButtonTitle;

    @NonNull
    public final String getFinishButtonTitle() {
        return this.finishButtonTitle;
    }

    public final void setFinishButtonTitle$Dalrerex_SDK_Barcode_release(@NonNull String finishButtonTitle) {
        this.finishButtonTitle = finishButtonTitle;
    }

    @NonNull
    private String barcodeCountTitle;

    @NonNull
    public final String getBarcodeCountTitle() {
        return this.barcodeCountTitle;
    }

    public final void setBarcodeCountTitle$Dalrerex_SDK_Barcode_release(@NonNull String barcodeCountTitle) {
        this.barcodeCountTitle = barcodeCountTitle;
    }

    @NonNull
    private String detectionHintTitle;

    @NonNull
    public final String getDetectionHintTitle() {
        return this.detectionHintTitle;
    }

    public final void setDetectionHintTitle$Dalrerex_SDK_Barcode_release(@NonNull String detectionHintTitle) {
        this.detectionHintTitle = detectionHintTitle;
    }

    /**
     * Looks up the string at call time, so the context must be available then. An id that does not
     * name a string resource makes the Resources lookup throw instead of leaving the old text in
     * place.
     */
    public final void setClearButtonTitle(int textResource) {
        String title = DalrerexSDK.INSTANCE.getContext().getResources().getString(textResource);
        this.clearButtonTitle = title;
    }

    public final void setClearButtonTitle(@NonNull String text) {
        this.clearButtonTitle = text;
    }

    /**
     * Resolved immediately, like the other id setters. The stored value is the text, not the
     * resource id.
     */
    public final void setFinishButtonTitle(int textResource) {
        String title = DalrerexSDK.INSTANCE.getContext().getResources().getString(textResource);
        this.finishButtonTitle = title;
    }

    public final void setFinishButtonTitle(@NonNull String text) {
        this.finishButtonTitle = text;
    }

    public final void setBarcodeCountTitle(int textResource) {
        String title = DalrerexSDK.INSTANCE.getContext().getResources().getString(textResource);
        this.barcodeCountTitle = title;
    }

    public final void setBarcodeCountTitle(@NonNull String text) {
        this.barcodeCountTitle = text;
    }

    public final void setDetectionHintTitle(int textResource) {
        String title = DalrerexSDK.INSTANCE.getContext().getResources().getString(textResource);
        this.detectionHintTitle = title;
    }

    public final void setDetectionHintTitle(@NonNull String text) {
        this.detectionHintTitle = text;
    }

    {
        // Runs on every construction, so DalrerexSDK must already have a usable context before any
        // configuration is created. The four lookups are independent, so their order does not
        // matter.
        DalrerexSDK sdk = DalrerexSDK.INSTANCE;
        String title = sdk.getContext().getResources().getString(R.string.clear_button_title);
        this.clearButtonTitle = title;
        title = sdk.getContext().getResources().getString(R.string.finish_button_title);
        this.finishButtonTitle = title;
        title = sdk.getContext().getResources().getString(R.string.barcode_count_title);
        this.barcodeCountTitle = title;
        title = sdk.getContext().getResources().getString(R.string.detection_hint_title);
        this.detectionHintTitle = title;
    }
}
