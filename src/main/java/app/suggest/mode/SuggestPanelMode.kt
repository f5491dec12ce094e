package app.suggest.mode

/**
 * What the suggestion panel's row is showing; SuggestPanelView.updateMode lays the row out for it.
 */
sealed class SuggestPanelMode

/** The plain suggestion row. */
object DefaultMode : SuggestPanelMode()

/** The suggestion row with its left button highlighted (a panel can be opened from it). */
object HighlightMode : SuggestPanelMode()

/** An AI fix is running over the text. */
object AiFixMode : SuggestPanelMode()

/** A panel (assistant, search ...) is open above the keyboard. */
object PanelMode : SuggestPanelMode()

/** The AI suggestions are shown in the row. */
object SuggestionsMode : SuggestPanelMode()
