package match

import pattern.MatchInput

/**
 * A partial match over a sequence of items: where it starts ([start]), the items matched so far
 * ([items]), and its steps: [begin] starts it on an input, [extend] takes it one item further (null
 * when the next item does not match).
 */
interface MatchState {
    val start: Int

    val items: List<*>

    /** Whether this match covers [other]. */
    fun covers(other: MatchState): Boolean

    /** Whether this match ends at item [index]. */
    fun endsAt(index: Int): Boolean

    fun begin(input: MatchInput): MatchState

    fun extend(next: Any?): MatchState?
}
