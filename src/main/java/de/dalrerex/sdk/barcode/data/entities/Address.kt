/*
 * Holds one address as an array of lines plus an AddressType and writes both into a Parcel, the
 * lines first and then the type's own parcel data.
 */
package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcelable.MultiTypeParcelCreator

@Keep
data class Address(
    val addressLines: Array<String>,
    val type: AddressType
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Generated data-class equality compares array fields by reference, so the lines are compared
     * element by element here, and hashCode and toString follow the same content rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Address

        return addressLines.contentEquals(other.addressLines) && type == other.type
    }

    override fun hashCode(): Int {
        return 31 * addressLines.contentHashCode() + type.hashCode()
    }

    override fun toString(): String {
        return "Address(addressLines=" + addressLines.contentToString() + ", type=" + type + ")"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringArray(addressLines)
        type.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<Address> by MultiTypeParcelCreator(11)
}
