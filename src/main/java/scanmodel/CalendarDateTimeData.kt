package scanmodel

/** A calendar date and time as detected, with the text it was read from. */
class CalendarDateTimeData(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val minute: Int,
    val second: Int,
    val isUtc: Boolean,
    val raw: String?,
)
