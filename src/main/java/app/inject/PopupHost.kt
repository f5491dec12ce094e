package app.inject

/**
 * What shows a popup and holds its handle (SharedStateHolder.handleEvent releases the handle before
 * telling the listener). Guess (from that one caller): the handle is released once the popup's event came.
 */
interface PopupHost {
    val handle: Handle

    fun interface Handle {
        fun release()
    }
}
