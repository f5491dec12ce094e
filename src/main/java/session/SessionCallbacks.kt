package session

/** Callbacks of a session's state: it went back to the start, or its state changed to [state]. */
interface SessionCallbacks {
    fun reset()

    fun onStateChanged(state: Int)
}
