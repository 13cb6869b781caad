package calendar

import de.dalrerex.sdk.barcode.data.entities.CalendarDateTime
import scanmodel.CalendarDateTimeData

object CalendarConverter {
    /** The SDK's date-time for a detected one; a missing one gives a date-time without values. */
    fun toCalendarDateTime(data: CalendarDateTimeData?) = CalendarDateTime(
        day = data?.day,
        hours = data?.hour,
        minutes = data?.minute,
        month = data?.month,
        seconds = data?.second,
        year = data?.year,
        isUTC = data?.isUtc,
        rawValue = data?.raw,
    )
}
