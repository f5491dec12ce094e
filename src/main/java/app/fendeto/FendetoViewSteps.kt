package app.fendeto

/** Shows the fetched suggestion in the panel in place of the loading view (ShowSuggestionCoroutine's step). */
internal fun FendetoPresenter.focusOnId(text: String) {
    ShowSuggestionCoroutine(this, text, null).invokeSuspend(Unit)
}

/** Shows the text over the loading view and the progress bar (ShowSuggestionViewCoroutine's step). */
internal fun FendetoPresenter.showSuggestionView() {
    ShowSuggestionViewCoroutine(this, null).invokeSuspend(Unit)
}
