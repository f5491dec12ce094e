package pattern

/** The input a match runs over: its [text], the item [at] a position, and its [state] (-1 before a match begins). */
interface MatchInput {
    val state: Int

    val text: CharSequence

    fun at(position: Int): Any?
}
