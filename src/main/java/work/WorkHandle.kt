package work

/** A handle on scheduled background work. */
interface WorkHandle {
    /** Cancels the work (nothing when it has run or was cancelled already). */
    fun cancel()
}
