/*
 * Carries a phone number and its type across Android parcels. writeToParcel writes the number
 * string first, then the type's own data, and the reading side must follow that order.
 */
package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcelable.MultiTypeParcelCreator

/** A contact's phone number. */
@Keep
data class Phone (
  /** Formatted phone number. */
  val number: String? = "",
  /** Phone number type. */
  val type: PhoneType
): Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Phone> = MultiTypeParcelCreator(28)
  }
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(number)
    type.writeToParcel(out, flags)
  }
}
