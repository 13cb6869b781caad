package de.dalrerex.sdk.barcode.data;

import androidx.annotation.Keep;

/**
 * What a barcode's content is; UNKNOWN for plain content.
 */
@Keep
public enum BarcodeType {
    CALENDAR_EVENT, CONTACT_INFO, DE_MEDICATION_PLAN, DRIVER_LICENSE, EMAIL, GEO, PHONE, SEPA, SMS, SWISS_QR, UNKNOWN, URL, WIFI
}
