package focus

/** Told that what holds the focus goes away and should let go of what it holds. */
interface FocusCallbacks {
    fun dispose()
}
