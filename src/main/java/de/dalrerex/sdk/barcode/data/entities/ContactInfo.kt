/*
 * Gathers a contact's addresses, emails, name, organization, phones, title and URLs, all nullable,
 * and flattens them into a Parcel. Each list of parcelable items is written as a presence flag, a
 * count and then each item's own parcel data inline. The single strings rely on Parcel's own null
 * handling. equals and hashCode compare lists element by element through List equality.
 */
package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcelable.MultiTypeParcelCreator

@Keep
data class ContactInfo(
    var addresses: List<Address>?,
    val emails: List<Email>?,
    val name: PersonName?,
    val organization: String?,
    val phones: List<Phone>?,
    val title: String?,
    val urls: List<String>?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * For each list, null writes a lone 0; otherwise the code writes 1, the size and then the
     * items, so two emails give 1, 2, email, email and an empty list gives 1, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        addresses?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { address -> address.writeToParcel(out, flags) }
        } ?: run {
            out.writeInt(0)
        }
        emails?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { email -> email.writeToParcel(out, flags) }
        } ?: run {
            out.writeInt(0)
        }
        // The name has no count, only the 1 or 0 presence flag before its data.
        name?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }
        out.writeString(organization)
        phones?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { phone -> phone.writeToParcel(out, flags) }
        } ?: run {
            out.writeInt(0)
        }
        out.writeString(title)
        // writeStringList handles a null list itself, so urls get no extra flag.
        out.writeStringList(urls)
    }

    companion object CREATOR : Parcelable.Creator<ContactInfo> by MultiTypeParcelCreator(15)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactInfo) return false

        if (addresses != other.addresses) return false
        if (emails != other.emails) return false
        if (name != other.name) return false
        if (organization != other.organization) return false
        if (phones != other.phones) return false
        if (title != other.title) return false
        if (urls != other.urls) return false

        return true
    }

    override fun hashCode(): Int {
        var result = addresses?.hashCode() ?: 0
        result = 31 * result + (emails?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (organization?.hashCode() ?: 0)
        result = 31 * result + (phones?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (urls?.hashCode() ?: 0)
        return result
    }
}
