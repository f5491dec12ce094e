/*
 * Drives the keyboard's suggestion bar: it turns each SuggestedWords result into Suggestion items
 * for the view, commits a tapped suggestion, and shows a blacklist popup from showTextPopup.
 * updateSuggestions stores the result in lastRequest, which onSuggestionClicked later indexes by
 * the suggestion's id, so a click refers to the most recent update. When featureFlags allows it,
 * each enabled ExtractedTextController item can, on one calendar day, replace the suggestions with
 * a fixed chain of phrases keyed on the editor text. Clicks on those phrases feed the items'
 * analytics and their active and pending flags.
 */
package app.suggest

import android.graphics.RectF
import android.icu.util.Calendar
import android.view.View
import app.blacklist.BlacklistPresenter
import app.feedback.FormSession
import app.holder.ViewFinder
import app.inject.SharedStateHolder
import app.input.session.ExtractedTextController
import app.state3.ExtractingInputConnection
import app.keyboard.haptics.HapticFeedbackController
import app.keyboard2.ControllerCallback
import app.keyboard2.FlagCondition
import app.keyboard2.InputConnectionProvider
import app.metrics.EventReporter
import app.prefs.SettingsState
import app.push.TaggedCallback
import com.android.inputmethod.latin.LatinIME;
import results.Failure
import keyboard.suggest.SuggestedWord
import keyboard.suggest.SuggestedWords
import keyboard.suggest.SuggestionCallback
import app.presenter.BasePresenter
import ru.yandex.androidkeyboard.suggest.suggest.view.KeyboardSuggestionView
import suggestbar.SuggestBarModel
import suggestbar.SuggestBarPresenter
import suggestbar.SuggestBarView
import app.ui.view2.InflatingStub as BlacklistView
import ui.suggest.Suggestion
import ui.suggest.SuggestView
import java.util.Locale

/**
 * viewTracker gives haptic feedback both for clicks, through viewUpdater, and for popups;
 * keyboardHost supplies the popup controller, and keyboardPanel supplies the recognizer that a
 * click closes.
 */
class SuggestPresenter(
    appComponent: LatinIME,
    @JvmField val view: SuggestBarView,
    private val actionRunner: SettingsState,
    private val suggestSource: SuggestionItemMapper,
    private val keyboardHost: InputConnectionProvider,
    private val keyboardPanel: InputConnectionProvider,
    private val viewTracker: HapticFeedbackController,
    private val settings: EventReporter,
    private val featureFlags: FlagCondition,
    private val items: List<ExtractedTextController>,
    private val onPanelShown: ControllerCallback,
    private val onPanelHidden: ControllerCallback
) : BasePresenter(), SuggestBarPresenter {
    private val viewUpdater: HapticFeedbackController
    /**
     * Set in init; updateSuggestions throws if it is null when a new list replaces a previous one.
     */
    var model: SuggestBarModel? = null
    @JvmField
    var lastRequest: SuggestedWords? = null
    @JvmField
    var suggestSelection: FormSession? = null
    /**
     * The last non-empty list shown; an empty update leaves it unchanged.
     */
    var lastSuggestions: ArrayList<Suggestion>? = null

    /**
     * The view gets this presenter before the model exists, and the model's listener is built
     * around a callback on this presenter.
     */
    init {
        view.setPresenter(this)
        viewUpdater = viewTracker
        val callback = TaggedCallback(3, this)
        val content = HelpScreenContent(callback)
        model = SuggestBarModel().also { it.listener = content }
    }

    override fun onPanelClosed() {
        onPanelHidden.invoke()
    }

    override fun onPanelOpened() {
        onPanelShown.invoke()
    }

    override fun destroy() {
        view.destroy()
    }

    fun updateSuggestions(suggestedWords: SuggestedWords) {
        var result = suggestedWords

        // Without the flag, the view is not updated here and lastRequest takes the words
        // unchanged.
        if (featureFlags.check()) {
            // The last processed item decides the result; a skipped item falls back to the original words
            var updated = suggestedWords
            for (item in items) {
                updated = suggestedWords

                if (!item.isEnabled) {
                    continue
                }

                // On any other day the item is skipped before its active and pending flags are
                // touched; Calendar.getInstance uses the default time zone, and Calendar.MONTH
                // counts from zero.
                val calendar = Calendar.getInstance()
                val month = calendar.get(Calendar.MONTH)
                val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

                // Сентябрь = 8, 3 сентября
                if (month != 8 || dayOfMonth != 3) {
                    continue
                }

                // The state steps once per matching update: after a click sets isPending, the next
                // update makes the item active, and the one after that calls onCancel and clears
                // isActive.
                if (item.isActive) {
                    item.onCancel.invoke()
                    item.isActive = false
                } else if (item.isPending) {
                    item.isActive = true
                    item.isPending = false
                }

                // Extracted text from the item's input connection is preferred; the text span
                // state is the fallback, and having neither gives an empty string.
                val inputConnection = item.session.inputConnection
                var textFromIc: String? = null
                if (inputConnection != null) {
                    val request = item.extractedRequest
                    val et = (inputConnection as ExtractingInputConnection).getExtractedText(request, 0)
                    if (et != null) {
                        textFromIc = et.text?.toString()
                    }
                }

                val text = if (textFromIc != null) {
                    textFromIc
                } else {
                    val state = item.textState.value as app.ime.TextSpan?
                    if (state != null) {
                        val stateText = state.text.toString()
                        if (stateText != null) {
                            val start = state.start
                            val end = state.end
                            // Without a selection only the text before the cursor counts
                            if (start == end && stateText.length >= end) {
                                stateText.substring(0, end)
                            } else {
                                stateText
                            }
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                }

                val realText = text.trim().toString()
                val lowercaseText = realText.lowercase(Locale.getDefault())

                val suggestTyped = suggestedWords.typedWord
                // Every key ends with a space, so a key matches only when no word is being typed.
                // For example, text "Я " trims and lowercases to "я", the blank typed word adds
                // the space, and "я " yields the first phrase.
                val findText = if (suggestTyped != null && !suggestTyped.isBlank()) {
                    lowercaseText
                } else {
                    "$lowercaseText "
                }

                // Each match logs a show with its step number, 1 to 4; any other text gives an
                // empty replacement and skips the item.
                val replacement = when (findText) {
                    "я " -> {
                        item.analytics.logShow(1)
                        "календарь"
                    }
                    "я календарь " -> {
                        item.analytics.logShow(2)
                        "переверну"
                    }
                    "я календарь переверну " -> {
                        item.analytics.logShow(3)
                        "и снова третье сентября"
                    }
                    "я календарь переверну и снова третье сентября " -> {
                        item.analytics.logShow(4)
                        "\uD83C\uDF42\uD83C\uDF41\uD83C\uDF42\uD83C\uDF41\uD83C\uDF42\uD83C\uDF41\uD83C\uDF42\uD83C\uDF41\uD83C\uDF42\uD83C\uDF41\uD83C\uDF42\uD83C\uDF41"
                    }
                    else -> ""
                }

                if (replacement.isEmpty()) {
                    continue
                }

                // The phrase comes first, with kind 13. For the first two steps the original words
                // follow, minus any duplicate of the phrase; the last two steps show the phrase
                // alone.
                val finalWords = buildList {
                    add(SuggestedWord(replacement, 13))

                    if (replacement != "и снова третье сентября" &&
                        replacement != "\uD83C\uDF42\uD83C\uDF41\uD83C\uDF42\uD83C\uDF41\uD83C\uDF42\uD83C\uDF41\uD83C\uDF42\uD83C\uDF41\uD83C\uDF42\uD83C\uDF41\uD83C\uDF42\uD83C\uDF41") {
                        for (idx in 0 until suggestedWords.words.size) {
                            val sw = suggestedWords.getWord(idx)
                            if (sw.word != replacement) {
                                add(sw)
                            }
                        }
                    }
                }

                // Keeps the typed word, input style, metadata and prediction flag of the incoming
                // result; only the list and the two middle arguments change.
                updated = SuggestedWords(
                    ArrayList(finalWords),
                    suggestedWords.typedWord,
                    false,
                    Failure(),
                    suggestedWords.inputStyle,
                    suggestedWords.metadata,
                    suggestedWords.hasPrediction,
                )
            }

            // Конвертируем SuggestedWords в список Suggestion
            val suggestions = suggestSource.buildItems(updated)

            // Устанавливаем подсказки на view
            if (suggestions.isEmpty()) {
                // An empty list clears and resets the view but keeps lastSuggestions from the
                // earlier update.
                val suggestionView = view as KeyboardSuggestionView
                suggestionView.clearSuggestions()
                suggestionView.reset()
            } else {
                // The slots take taps again (clearSuggestions stopped them for the empty list).
                (view as KeyboardSuggestionView).refresh()
                (view as KeyboardSuggestionView).setSuggestions(suggestions)
                val previous = lastSuggestions
                if (previous != null) {
                    // The model is told of the replaced list only after the new one is on the
                    // view.
                    val currentModel = model ?: throw IllegalStateException("Model is not initialized!")
                    currentModel.onSuggestionsReplaced(previous)
                }
                @Suppress("UNCHECKED_CAST")
                lastSuggestions = suggestions as ArrayList<Suggestion>
            }

            result = updated
        }

        lastRequest = result
    }

    override fun onSuggestionClicked(suggestion: Suggestion?) {
        // While the suggestion view is shown, a tap only closes the recognizer and returns, with
        // no commit and no haptic feedback.
        if (((view as KeyboardSuggestionView).viewer as SuggestView).isSuggestionShown) {
            keyboardPanel.controller.closeRecognizer()
            return
        }

        if (suggestion == null) {
            return
        }

        // The id is an index into lastRequest's words; an id of -1, or an index past the end,
        // commits nothing.
        val index = suggestion.id

        if (suggestSelection != null && index != -1) {
            lastRequest?.let { request ->
                if (request.words.size > index) {
                    val selection = requireNotNull(suggestSelection)
                    val currentRequest = requireNotNull(lastRequest)
                    val selectedWord = currentRequest.getWord(index)
                    selection.commitInput(
                        if (suggestion.isAccented) {
                            SuggestedWord(suggestion.word.toString(),
                                selectedWord.kind
                            )
                        } else {
                            selectedWord
                        }
                    )

                    // A click on a phrase logs its step to every enabled item; the final phrase
                    // also runs onCommit and marks the item pending for the next updateSuggestions
                    // call.
                    for (item in items) {
                        if (item.isEnabled) {
                            when (suggestion.word) {
                                "календарь" -> item.analytics.logClick(1)
                                "переверну" -> item.analytics.logClick(2)
                                "и снова третье сентября" -> item.analytics.logClick(3)
                                "\uD83C\uDF42\uD83C\uDF41\uD83C\uDF42\uD83C\uDF41\uD83C\uDF42\uD83C\uDF41\uD83C\uDF42\uD83C\uDF41\uD83C\uDF42\uD83C\uDF41\uD83C\uDF42\uD83C\uDF41" -> {
                                    item.analytics.logClick(4)
                                    item.onCommit.invoke()
                                    item.isPending = true
                                }
                            }
                        }
                    }
                }
            }
        }

        // Выполняем хаптик фидбек
        viewUpdater.performFeedback(view as View)
    }

    override fun showTextPopup(suggestion: Suggestion?, rect: RectF): Boolean {
        // Null and autocorrect suggestions get neither a popup nor haptic feedback.
        if (suggestion == null || suggestion.isAutoCorrect) {
            return false
        }

        // Хаптик фидбек
        viewTracker.performFeedback(view as View)

        val host = keyboardHost
        val controller = host.controller

        // When the icon provider is inactive, the feedback has already run, but no popup opens and
        // false is returned.
        if (controller.iconProvider.isActive()) {
            // Получаем или создаём presenter для blacklist
            val recognizer = controller.recognizerSession ?: run {
                val suggestPresenter = controller.suggestionController
                val keyboardView = controller.mainKeyboardView
                val callback: SuggestionCallback = controller.suggestionCallback
                val stateHolder = SharedStateHolder(controller, callback, suggestPresenter, keyboardView)
                val blacklistView: BlacklistView = ViewFinder.requireView(controller.rootContainer, R.id.blacklist)
                val reporter: EventReporter = controller.eventReporter
                BlacklistPresenter(blacklistView, stateHolder, reporter).also { controller.recognizerSession = it }
            }

            // Показываем blacklist
            (recognizer as BlacklistPresenter).run {
                val text = suggestion.word.toString()
                // The popup is placed from the word's text and the given rect before it is shown.
                updateSuggestionPosition(text, rect)
                show()
            }
            return true
        }

        return false
    }
}
