package intervals

/**
 * Finds segment boundaries in a text (words, for selection and accessibility movement): the
 * nearest start or end boundary before or after an offset, or -1 when there is none.
 */
interface IntervalPayload {
    fun previousStartBoundary(offset: Int): Int

    fun previousEndBoundary(offset: Int): Int

    fun nextStartBoundary(offset: Int): Int

    fun nextEndBoundary(offset: Int): Int
}
