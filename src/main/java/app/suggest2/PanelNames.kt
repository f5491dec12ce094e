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
