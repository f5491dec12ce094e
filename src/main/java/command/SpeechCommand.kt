package command

/**
 * A voice command shown in the voice panel's command row: the row's suggestion (the current panel's
 * setCommands takes List<Suggestion> for the same row; the presenter maps a chosen one back to its
 * SuggestedWord by id).
 */
typealias SpeechCommand = ui.suggest.Suggestion
