/*
 * Holds a Wi-Fi network's password, SSID and encryption type, and writes them to an Android
 * Parcel: first the two strings, then the type, which writes itself.
 */
package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcels.TypedParcelCreator

@Keep
data class WiFi(
    /**
     * Wi-Fi network password
     */
    val password: String? = "",

    /**
     * Wi-Fi network name
     */
    val ssid: String? = "",

    /**
     * Wi-Fi encryption type
     */
    val encryptionType: WifiEncryptionType
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order is password, ssid, then type, and any reader of this parcel must take
        // the values in that same order.
        out.writeString(password)
        out.writeString(ssid)
        encryptionType.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WiFi> = TypedParcelCreator(4)
    }
}
