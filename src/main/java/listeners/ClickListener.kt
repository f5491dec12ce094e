package listeners

/** A tap with nothing to hand on (the clipboard table's clear button hands its delete tap to its owner). */
fun interface ClickListener {
    fun onClick()
}
