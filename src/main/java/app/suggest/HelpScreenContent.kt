package app.suggest

import app.push.TaggedCallback

/**
 * The suggestion bar model's listener (SuggestPresenter): holds the presenter's callback (kind 3).
 * No code in the tree reads the replaced lists, so it takes them and passes nothing on.
 */
class HelpScreenContent(val callback: TaggedCallback) : (List<*>) -> Unit {
    override fun invoke(previous: List<*>) = Unit
}

/** The picked suggestion goes to the form's session (its suggestion handling). */
fun app.feedback.FormSession.commitInput(word: keyboard.suggest.SuggestedWord) = onSuggestionPicked(word)
