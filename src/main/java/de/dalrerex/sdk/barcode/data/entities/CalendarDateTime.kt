/*
 * Carries a date-time split into nullable day, hours, minutes, month, seconds and year fields, a
 * nullable UTC flag and raw text. writeToParcel writes these fields in a fixed order and puts a
 * presence marker before each nullable number. The delegated creator rebuilds instances from a
 * Parcel, so it must read the fields in that same order. equals and hashCode compare every field
 * by value.
 */
package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcelable.MultiTypeParcelCreator

@Keep
data class CalendarDateTime(
    var day: Int?,
    var hours: Int?,
    var minutes: Int?,
    var month: Int?,
    var seconds: Int?,
    var year: Int?,
    var isUTC: Boolean?,
    var rawValue: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each nullable Int is written as 1 followed by its value, or as a lone 0 when null, so day =
     * 5 writes 1, 5 and a null hours writes just 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        day?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run { out.writeInt(0) }
        hours?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run { out.writeInt(0) }
        minutes?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run { out.writeInt(0) }
        month?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run { out.writeInt(0) }
        seconds?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run { out.writeInt(0) }
        year?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run { out.writeInt(0) }
        // The Boolean takes two ints when present: true gives 1, 1 and false gives 1, 0, while
        // null gives a single 0.
        isUTC?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: run { out.writeInt(0) }
        // writeString accepts null itself, so rawValue needs no presence marker.
        out.writeString(rawValue)
    }

    companion object CREATOR : Parcelable.Creator<CalendarDateTime> by MultiTypeParcelCreator(13)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarDateTime) return false

        if (day != other.day) return false
        if (hours != other.hours) return false
        if (minutes != other.minutes) return false
        if (month != other.month) return false
        if (seconds != other.seconds) return false
        if (year != other.year) return false
        if (isUTC != other.isUTC) return false
        if (rawValue != other.rawValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = day?.hashCode() ?: 0
        result = 31 * result + (hours?.hashCode() ?: 0)
        result = 31 * result + (minutes?.hashCode() ?: 0)
        result = 31 * result + (month?.hashCode() ?: 0)
        result = 31 * result + (seconds?.hashCode() ?: 0)
        result = 31 * result + (year?.hashCode() ?: 0)
        result = 31 * result + (isUTC?.hashCode() ?: 0)
        result = 31 * result + (rawValue?.hashCode() ?: 0)
        return result
    }
}
