package holder

/**
 * Seven values read back by position: the parts of a calendar event, a contact or a person's name,
 * in the order the parser builds them.
 */
class ContactInfoData(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
)
