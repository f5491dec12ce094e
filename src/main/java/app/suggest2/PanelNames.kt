package app.suggest2

import android.view.View
import ai.tabs.AiAssistantPresenter

/**
 * A click on the suggestion panel (its buttons, suggestions and mode list) closes the AI assistant
 * when it is open, reported as closed from the suggest panel (close initiator 2: "suggest_closed").
 */
fun AiAssistantPresenter.onPanelClicked(@Suppress("UNUSED_PARAMETER") view: View) = close(2)

/*
 * The translate error suggestion's retry (PanelClickListener kind 4): the translator session sends
 * its current input again.
 */
val app.translate.listeners.TranslatePresenter.translator: app.translate2.TranslatorSession
    get() = languageModel
val app.translate.listeners.TranslatePresenter.lastRequest: String
    get() = languageModel.inputText
fun app.translate2.TranslatorSession.translate(text: String) = requestTranslation(text)

/*
 * The mode list's visibility handler (PanelActionHandler) names the panel presenter's calls so:
 * a mode switched on or off (SuggestModeHost.setSuggestMode), the active AI fix mode, the AI fix
 * paused and hidden, the panel's action buttons shown.
 */
fun app.suggest.panel.SuggestModeHost.setSuggestMode(enabled: Boolean, index: Int) =
    app.suggest.panel.SuggestModeHost.setSuggestMode(this, enabled, index)
val app.suggest.panel.SuggestPanelPresenter.modeIndex: Int
    get() = getModeIndex()
fun app.suggest.panel.SuggestPanelPresenter.resetAiFix(pause: Boolean) = hideAiFix(pause)
fun app.suggest.panel.SuggestPanelPresenter.showActions() = setPanelVisible(true)

/** The services panel hidden (animated) when the panels come back (PanelActionHandler); nothing while it is not made. */
fun servicespanel.ServicesPanelPresenter?.hide() {
    this?.hidePanelAnimated()
}
