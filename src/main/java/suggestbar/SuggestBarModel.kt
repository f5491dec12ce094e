package suggestbar

/**
 * The suggestion bar's model (SuggestPresenter): when a new list replaces the shown one, its
 * listener is handed the list that was shown before.
 */
class SuggestBarModel {
    var listener: ((List<*>) -> Unit)? = null

    fun onSuggestionsReplaced(previous: List<*>) {
        listener?.invoke(previous)
    }
}
