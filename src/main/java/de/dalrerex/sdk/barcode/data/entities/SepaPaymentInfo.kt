package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcels.TypedParcelCreator

/** The bank account information. */
@Keep
data class SepaPaymentInfo (
  /** The data identifier. */
  val serviceTag: String? = "",
  /** The specification version. */
  val version: String? = "",
  /** The character set. */
  val characterSet: String? = "",
  /** The identifier. */
  val identification: String? = "",
  /** The BIC. */
  val receiverBIC: String? = "",
  /** The recipient name. */
  val receiverName: String? = "",
  /** The IBAN. */
  val receiverIBAN: String? = "",
  /** Transfer amount. */
  val amount: String? = "",
  /** The purpose of the transfer. */
  val purpose: String? = "",
  /** The payment reference. */
  val reference: String? = "",
  /** Additional information. */
  val information: String? = ""
): Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SepaPaymentInfo> = TypedParcelCreator(0)
  }
  /**
   * Zero: no file descriptors in the parcel.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Eleven strings in declaration order, amount included as text; reordering, adding or removing a
   * field here breaks any reader built for this order. Null fields are written as null strings,
   * not as empty ones.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(serviceTag)
    out.writeString(version)
    out.writeString(characterSet)
    out.writeString(identification)
    out.writeString(receiverBIC)
    out.writeString(receiverName)
    out.writeString(receiverIBAN)
    out.writeString(amount)
    out.writeString(purpose)
    out.writeString(reference)
    out.writeString(information)
  }
}
