package progress

/** Callbacks of a running job: its range moved (by the user or not), it completed, or it was cancelled. */
interface ProgressCallbacks {
    fun onRangeChanged(start: Int, end: Int, fromUser: Boolean)

    fun onCompleted()

    fun onCancelled()
}
