/*
 * Carries an SMS message body and phone number across Android parcels, written as two strings with
 * the message first.
 */
package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcels.TypedParcelCreator

/** An SMS message.*/
@Keep
data class Sms (
  /** The SMS message body. */
  val message: String? = "",
  /** The phone number. */
  val phoneNumber: String? = ""
): Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Sms> = TypedParcelCreator(1)
  }
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // writeString accepts null, so either field may be null and still keeps its slot in the
    // parcel.
    out.writeString(message)
    out.writeString(phoneNumber)
  }
}
