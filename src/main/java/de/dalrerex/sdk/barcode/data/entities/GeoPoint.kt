package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcelable.MultiTypeParcelCreator

/** Geographic coordinate. */
@Keep
data class GeoPoint (
  /** Latitude in degrees. Positive values are north. Null indicates field not set. */
  val latitude: Double?,
  /** Longitude in degrees. Positive values are east. Null indicates field not set. */
  val longitude: Double?
): Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GeoPoint> = MultiTypeParcelCreator(26)
  }
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Each coordinate gets an int flag, 0 for null or 1 followed by the double, so null survives;
   * e.g. (null, 8.5) writes 0, 1, 8.5.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (latitude == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeDouble(latitude)
    }
    if (longitude == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeDouble(longitude)
    }
  }
}
