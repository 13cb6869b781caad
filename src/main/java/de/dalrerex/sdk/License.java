package de.dalrerex.sdk;

import androidx.annotation.Keep;

/**
 * The licence as the native core reports it. It stays invalid until the native check fills it.
 */
@Keep
public final class License {

    public static final License INSTANCE = new License();

    private boolean valid;

    private boolean hasOCRLicense;

    private License() {
    }

    public final boolean isValid() {
        return valid;
    }

    public final void load$Dalrerex_SDK_Core_release() {
        valid = LibHelper.INSTANCE.getLicense(this);
    }

    public final boolean getHasOCRLicense$Dalrerex_SDK_Core_release() {
        return hasOCRLicense;
    }

    public final void disableOCR$Dalrerex_SDK_Core_release() {
        hasOCRLicense = false;
    }
}
