/*
 * Carries one email entry across Android parcels. writeToParcel writes address, body and subject
 * as strings, then lets the type append its own data, so the reading side must consume them in
 * that order.
 */
package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcelable.MultiTypeParcelCreator

/** An email address. */
@Keep
data class Email (
  /** Email address */
  val Address: String? = "",
  /** Email message body */
  val body: String? = "",
  /** Email subject */
  val subject: String? = "",
  /** Email address type. */
  val type: EmailType
): Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Email> = MultiTypeParcelCreator(24)
  }
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(Address)
    out.writeString(body)
    out.writeString(subject)
    type.writeToParcel(out, flags)
  }
}
