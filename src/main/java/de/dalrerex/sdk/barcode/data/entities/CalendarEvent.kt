/*
 * Describes a calendar event with nullable text fields and required start and end date-times, and
 * flattens it into a Parcel field by field. The nested date-times are written inline through their
 * own writeToParcel, so their parcel layout becomes part of the event's layout. equals and
 * hashCode cover all seven fields.
 */
package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcelable.MultiTypeParcelCreator

@Keep
data class CalendarEvent(
    var description: String? = "",
    val end: CalendarDateTime,
    var location: String? = "",
    var organizer: String? = "",
    var start: CalendarDateTime,
    var status: String? = "",
    var summary: String? = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order follows the constructor, so end is written before start, and the reading
     * side has to consume the fields in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        // end and start are non-null, so unlike the nullable strings they go out without any null
        // marker.
        end.writeToParcel(out, flags)
        out.writeString(location)
        out.writeString(organizer)
        start.writeToParcel(out, flags)
        out.writeString(status)
        out.writeString(summary)
    }

    companion object CREATOR : Parcelable.Creator<CalendarEvent> by MultiTypeParcelCreator(14)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarEvent) return false

        if (description != other.description) return false
        if (end != other.end) return false
        if (location != other.location) return false
        if (organizer != other.organizer) return false
        if (start != other.start) return false
        if (status != other.status) return false
        if (summary != other.summary) return false

        return true
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + end.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (organizer?.hashCode() ?: 0)
        result = 31 * result + start.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        return result
    }
}
