package ru.yandex.androidkeyboard.suggest.panel.view

import ai.tabs.AiAssistantPresenter
import android.view.View
import app.keyboard2.TranslateEventSender
import app.keyboard2.ValueSupplierAlt
import app.suggest.panel.SuggestPanelPresenter
import app.translate.listeners.TranslatePresenter
import app.translate2.TranslationClient
import app.translate2.TranslatorSession
import app.version2.Holder
import ru.yandex.androidkeyboard.translate.impl.TranslateView

/*
 * The translate panel's parts under the names the suggestion panel's reverse translation reads
 * them by (SuggestPanelView.reverseTranslateAction): the view, the height the result panel adds
 * (the suggest panel's height), the host holding the suggest panel, the clipboard and the
 * translator session that sends the reverse request.
 */
val TranslatePresenter.translateView: TranslateView?
    get() = view
val TranslatePresenter.modeProvider: ValueSupplierAlt
    get() = textFieldHolder
fun TranslateView.show(addHeight: Any?) = showTranslationPanel(addHeight as Int)
val TranslatePresenter.panelHost: Holder
    get() = keyboardService
val Holder.presenter: Any?
    get() = delegate
val TranslatePresenter.clipboardManager: android.content.ClipboardManager
    get() = clipboard
val TranslatePresenter.clipboardTypes: List<*>
    get() = clipboardMimeTypes
/** The session that translates back: from the target language into the source one. */
val TranslatePresenter.reverseTranslator: TranslatorSession
    get() = languageModel
val TranslatorSession.language: String
    get() = sourceLang
val TranslatorSession.translator: TranslationClient
    get() = presenter
val TranslatorSession.reporter: TranslateEventSender
    get() = tracker
fun TranslateEventSender.report(params: androidx.collection.ArrayMap<*, *>) = logTranslate(params)

/** The panel's actions end with the AI assistant closed (as a click on the panel does). */
val SuggestPanelPresenter.panelListener: AiAssistantPresenter
    get() = aiAssistant
fun AiAssistantPresenter.onPanelAction(@Suppress("UNUSED_PARAMETER") view: View) = close(2)

/*
 * The clipboard widget's parts under the names the suggestion panel's insert action reads them by
 * (SuggestPanelView.insertClipboardAction): the presenter inserts through its own parts, the clip
 * source is the clipboard history (the system clip), the input host the keyboard's controller, the
 * reporter the clipboard's analytics; the session commits through the key handler's key sender.
 */
val clipboard.ClipboardPresenter2.clipboardInserter: clipboard.ClipboardPresenter2
    get() = this
val clipboard.ClipboardPresenter2.clipboardSource: clipboard.ClipboardHistory
    get() = clipboardContext.host
fun clipboard.ClipboardHistory.getClipText(): String? = readSystemClipText()
val clipboard.ClipboardPresenter2.inputHost: app.keyboard2.InputViewController
    get() = keyboardHolder.owner
val clipboard.ClipboardPresenter2.reporter: app.permissions.ThemesEditorAnalytics
    get() = clipboardContext.analytics
val app.permissions.ThemesEditorAnalytics.tracker: app.metrics.EventReporter
    get() = analytics
val suggestions.KeyboardSession.committer: Any?
    get() = service.inputHandler.edgeMatrices

/** The widget leaves the panel (highlight off; in landscape the panel closes), as after any clip use. */
fun clipboard.ClipboardPresenter2.hideSuggest() = refreshKeyboardState()
fun clipboard.ClipboardPresenter2.dismiss() = refreshKeyboardState()
/** A new system clip waits to be offered in the widget (set by a clipboard change, cleared once used). */
var clipboard.ClipboardPresenter2.isSuggestShown: Boolean
    get() = passwordMask
    set(value) { passwordMask = value }
