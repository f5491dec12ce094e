package app.suggest2

import analytics.KeyboardListener
import app.di3.ActionCallback
import app.keyboard2.InputViewController

/**
 * The keyboard listener that the keyboard's host hands the suggestion panel (SuggestPanelPresenter's
 * keyboardListener): it carries the host (the input view controller) whose views the panel's
 * buttons act on (PanelClickListener: the background's theme, the panel, the key feedback).
 */
class KeyboardHostListener(@JvmField val host: InputViewController) : KeyboardListener

/** The host of the panel's keyboard listener (the listener the host handed the panel). */
val KeyboardListener.host: InputViewController
    get() = (this as KeyboardHostListener).host

/** The keyboard's background under the keys: the key view, which draws it in the theme it is given. */
val InputViewController.backgroundView: ActionCallback
    get() = mainKeyboardView as ActionCallback

/** The host's theme in force now. */
val InputViewController.themeConfig: app.ui4.ThemeConfig
    get() = themeState

/** A panel button's key-press feedback (vibration and sound), given on the input view. */
class PanelFeedback(private val host: InputViewController) {
    fun perform() = host.feedback.performFeedback(host.rootContainer)
}

val InputViewController.hapticFeedback: PanelFeedback
    get() = PanelFeedback(this)
