/*
 * Holds the fields of a Swiss QR payment code as nullable strings and flattens them into an
 * Android Parcel so the object can be passed between components. writeToParcel writes all 33
 * fields one after another in declaration order. CREATOR is what Android uses to rebuild the
 * object, so whatever it reads must follow exactly that order.
 */
package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcels.TypedParcelCreator

@Keep
data class SwissQRPaymentInfo(
    val type: String? = "",
    val version: String? = "",
    val coding: String? = "",
    val IBAN: String? = "",
    val payeeAddressType: String? = "",
    val payeeName: String? = "",
    val payeeStreetNameOrAddressLine1: String? = "",
    val payeeBuildingNumberOrAddressLine2: String? = "",
    val payeePostalCode: String? = "",
    val payeeTownName: String? = "",
    val payeeCountry: String? = "",
    val finalPayeeAddressType: String? = "",
    val finalPayeeName: String? = "",
    val finalPayeeStreetNameOrAddressLine1: String? = "",
    val finalPayeeBuildingNumberOrAddressLine2: String? = "",
    val finalPayeePostalCode: String? = "",
    val finalPayeeTownName: String? = "",
    val finalPayeeCountry: String? = "",
    val amount: String? = "",
    val currency: String? = "",
    val finalPayerAddressType: String? = "",
    val finalPayerName: String? = "",
    val finalPayerStreetNameOrAddressLine1: String? = "",
    val finalPayerBuildingNumberOrAddressLine2: String? = "",
    val finalPayerPostalCode: String? = "",
    val finalPayerTownName: String? = "",
    val finalPayerCountry: String? = "",
    val referenceType: String? = "",
    val reference: String? = "",
    val additionalInfoUnstructured: String? = "",
    val additionalInfoTrailer: String? = "",
    val additionalInfoBanking: String? = "",
    val alternativeProcedureParameter: String? = ""
    ): Parcelable {
        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents() = 0

        /**
         * Parcel.writeString records null differently from "", so a null field and a default field
         * stay distinct after reading back. Each call appends one entry in sequence, so moving,
         * adding or removing a line shifts every later field for the reader unless the reading
         * side changes the same way.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(type)
            out.writeString(version)
            out.writeString(coding)
            out.writeString(IBAN)
            out.writeString(payeeAddressType)
            out.writeString(payeeName)
            out.writeString(payeeStreetNameOrAddressLine1)
            out.writeString(payeeBuildingNumberOrAddressLine2)
            out.writeString(payeePostalCode)
            out.writeString(payeeTownName)
            out.writeString(payeeCountry)
            out.writeString(finalPayeeAddressType)
            out.writeString(finalPayeeName)
            out.writeString(finalPayeeStreetNameOrAddressLine1)
            out.writeString(finalPayeeBuildingNumberOrAddressLine2)
            out.writeString(finalPayeePostalCode)
            out.writeString(finalPayeeTownName)
            out.writeString(finalPayeeCountry)
            out.writeString(amount)
            out.writeString(currency)
            out.writeString(finalPayerAddressType)
            out.writeString(finalPayerName)
            out.writeString(finalPayerStreetNameOrAddressLine1)
            out.writeString(finalPayerBuildingNumberOrAddressLine2)
            out.writeString(finalPayerPostalCode)
            out.writeString(finalPayerTownName)
            out.writeString(finalPayerCountry)
            out.writeString(referenceType)
            out.writeString(reference)
            out.writeString(additionalInfoUnstructured)
            out.writeString(additionalInfoTrailer)
            out.writeString(additionalInfoBanking)
            out.writeString(alternativeProcedureParameter)
        }

        companion object {
            // Shared creator; 2 selects this type
            @JvmField val CREATOR: Parcelable.Creator<SwissQRPaymentInfo> = TypedParcelCreator(2)
        }
    }
