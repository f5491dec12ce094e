package panelui

/**
 * What the suggestion panel shows in place of (or over) its suggestion row: SuggestPanelView.applyState
 * switches its child views by this state.
 */
sealed class PanelState

/** The suggestion row alone. */
object IdleState : PanelState()

/** The clipboard suggestion is about to show: its transition is pending. */
object ClipboardState : PanelState()

/** The clipboard suggestion collapses back to the suggestion row. */
object ClipboardHideState : PanelState()

/** The clipboard suggestion expands over the suggestion row. */
object ClipboardShowState : PanelState()

/** The translate error row. */
object TranslateErrorState : PanelState()

/** Nothing but the panel's buttons. */
object HiddenState : PanelState()

/** The AI fix suggestion. */
object AiFixState : PanelState()

/** The autumn easter egg row. */
object AutumnState : PanelState()

/** The reverse translation suggestion, with the new or the old translate icon. */
class ReverseTranslationState(private val newIcon: Boolean) : PanelState() {
    fun isNewIcon(): Boolean = newIcon
}
