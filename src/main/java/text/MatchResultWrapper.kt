package text

/**
 * A regex match as the HTML escaper (app.webauthn.HtmlEscaper) walks it: kotlin's own match (Regex.find), with its
 * bounds also as [range] start..end, end inclusive (a match of "abcd" found at 3 reads start 3, end 6), and [next]
 * giving the following match in the same form.
 */
class MatchResultWrapper(private val result: MatchResult) : MatchResult by result {
    /** A match's first and last index (both inclusive). */
    class Bounds(@JvmField val start: Int, @JvmField val end: Int)

    fun range(): Bounds = Bounds(result.range.first, result.range.last)

    override fun next(): MatchResultWrapper? = result.next()?.let { MatchResultWrapper(it) }
}
