package text

/** Two texts: an SMS's message and number, or a bookmark's title and URL. */
class TextPair(val first: String?, val second: String?) {
    /** The leading number carries nothing; the SMS path passes one. */
    constructor(marker: Int, first: String?, second: String?) : this(first, second)
}
