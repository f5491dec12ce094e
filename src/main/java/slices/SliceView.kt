package slices

/**
 * A view of [source]'s chars from [start] to [end] (exclusive), without copying them (PassportUiHelpers.createSlice);
 * sub-slices are views of the same source.
 */
class SliceView(private val source: CharSequence, private val start: Int, private val end: Int) : CharSequence {
    init {
        require(start in 0..end && end <= source.length) { "slice $start..$end of ${source.length} chars" }
    }

    override val length: Int get() = end - start

    override fun get(index: Int): Char {
        if (index !in 0 until length) throw IndexOutOfBoundsException("index $index of $length")
        return source[start + index]
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = SliceView(source, start + startIndex, start + endIndex)

    override fun toString(): String = source.subSequence(start, end).toString()
}
