package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcelable.MultiTypeParcelCreator

/** Personal name information. */
@Keep
data class PersonName(
  /** Name's first part. */
  val first: String? = "",
  /** Full name. */
  val formattedName: String? = "",
  /** Name's last part. */
  val last: String? = "",
  /** Name's middle part. */
  val middle: String? = "",
  /** Name's prefix. */
  val prefix: String? = "",
  /** Name's pronunciation. */
  val pronunciation: String? = "",
  /** Name's suffix. */
  val suffix: String? = ""
): Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PersonName> = MultiTypeParcelCreator(27)
  }
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Seven strings in declaration order; a reader must take them back in this same order, since the
   * parcel holds no field names. Nulls are accepted by writeString.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(first)
    out.writeString(formattedName)
    out.writeString(last)
    out.writeString(middle)
    out.writeString(prefix)
    out.writeString(pronunciation)
    out.writeString(suffix)
  }
}
