/*
 * Holds a driver licence's fields as nullable strings, each defaulting to an empty string, and
 * makes them Parcelable. writeToParcel writes the fourteen fields in declaration order, and the
 * reading side is left to the shared MultiTypeParcelCreator.
 */
package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcelable.MultiTypeParcelCreator

/**
 * Data class to wrap driver licence data
 */
@Keep
data class DriverLicense(
    val addressCity: String? = "",
    val addressState: String? = "",
    val addressStreet: String? = "",
    val addressZip: String? = "",
    val birthDate: String? = "",
    val documentType: String? = "",
    val expiryDate: String? = "",
    val firstName: String? = "",
    val gender: String? = "",
    val issueDate: String? = "",
    val issuingCountry: String? = "",
    val lastName: String? = "",
    val licenseNumber: String? = "",
    val middleName: String? = "",
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The reading side must take fields back in exactly this order, so reordering, adding or
     * removing a write shifts every later value. Null strings need no flag, since
     * Parcel.writeString accepts null.
     */
    override fun writeToParcel(out: Parcel, idx: Int) {
        out.writeString(addressCity)
        out.writeString(addressState)
        out.writeString(addressStreet)
        out.writeString(addressZip)
        out.writeString(birthDate)
        out.writeString(documentType)
        out.writeString(expiryDate)
        out.writeString(firstName)
        out.writeString(gender)
        out.writeString(issueDate)
        out.writeString(issuingCountry)
        out.writeString(lastName)
        out.writeString(licenseNumber)
        out.writeString(middleName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverLicense> = MultiTypeParcelCreator<DriverLicense>(22)
    }
}
