package lifecycle

/** A view that reports to one listener (SuggestModeListView); null takes the listener away. */
interface DrawableCallback<T> {
    fun setListener(listener: T?)
}
