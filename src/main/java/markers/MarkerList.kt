package markers

/**
 * The markdown parser's block constraints of a line: for each open container the offset it starts
 * at ([ints]), its marker character ([chars]: '>' for a quote, a list marker otherwise) and whether
 * the marker was written ([flags]); [state] is the count of characters the markers took.
 */
class MarkerList(
    @JvmField val ints: IntArray,
    @JvmField val chars: CharArray,
    @JvmField val flags: BooleanArray,
    @JvmField val state: Int,
) {
    /** The offset the innermost container starts at (0 with none open). */
    fun baseOffset(): Int = if (ints.isEmpty()) 0 else ints[ints.size - 1]
}
