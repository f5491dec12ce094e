/*
 * Drives an assistant text tab: it shows a hint for each content type, turns a request into a list
 * of picker items and renders them, applies a chosen answer to the input and reports actions. When
 * prepareRequest runs before runWithContinuation, prepareRequest hides the hints and puts a
 * LoadingItem at the end of messages. The answer fetched through requestAnswer, or a placeholder
 * on failure, then takes that same slot. The messages list is shared by these steps, is emptied on
 * each attach and keeps any loading or placeholder item only at its end. Which of the three lazily
 * created tab views is used depends on speech mode and the attach flag.
 */
package ai.assistant.presenter

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle as F_2
import app.ai.picker.AnswerContent
import app.ai.picker.EmojiContentType
import app.ai.picker.LoadingItem
import app.ai.picker.PasteResultTextarea
import app.ai.picker.PayloadItem
import app.ai.picker.PickerAction
import app.ai.picker.PickerBaseItem
import app.ai.picker.GetAllAccountsContinuation as PickerEvent
import app.ai.picker.PickerItem
import app.ai.picker.PlaceholderItem
import app.ai.picker.RewriteContentType
import app.ai.picker.SuggestContentType
import app.ai.picker.WriteContentType
import app.ai2.AiFeatureTracker
import app.ai3.FixUtils
import app.assistant.tab.TextsTabContract
import app.compose.VoidActionBinding
import app.suggest.SuggestMode
import app.metrics.EventReporter
import app.prefs.SettingsObservers.observeBoolean as observeSetting
import app.settings2.FeatureFlags
import app.settings2.SettingsStore
import assistant.ScopeHolder
import app.version2.Holder
import com.yandex.passport.common.util.PassportUiUtils.Companion as e_2
import com.yandex.passport.internal.badges.PassportUtils.Companion as b_2
import com.yandex.passport.internal.InternalUtils as i
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantTextsTabViewImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.ai.GptClient
import app.ai.picker.AiTab
import app.assistant.tab.InputTextHelper
import app.style.ProgressStatusAdapter
import com.yandex.passport.common.util.PassportUiUtils
import com.yandex.passport.internal.InternalUtils
import com.yandex.passport.internal.badges.PassportUtils
import diff.DiffEdit
import kotlinx.coroutines.withContext
import kotlin.Lazy

/**
 * Base presenter shared by text tabs.
 *
 * It declares the text-specific hooks:
 * the state the tab requests answers for, which initial content is shown for each state,
 * and which view should be attached for the current input mode
 */
internal abstract class AiAssistantTabPresenter(
    private val keyboardTextTab: Lazy<TextsTabContract>,
    private val applicationTextTab: Lazy<TextsTabContract>,
    private val applicationSpeechTab: Lazy<TextsTabContract>,
    loggerLazy: Lazy<EventReporter>,
    analytics: AiFeatureTracker,
    scopeHolder: ScopeHolder,
    private val answerProvider: FixUtils,
    private val coroutineContext: SettingsStore,
    private val customPickerItemsFactory: F_2,
    private val layoutConfig: Holder,
) : BaseTabPresenter(loggerLazy, analytics, scopeHolder) {

    /**
     * Items shown in the tab's list, in order. While it changes only through addMessage and clear,
     * there is at most one non-payload item (loading or placeholder), and it is the last one,
     * because addMessage overwrites such an item instead of appending after it.
     */
    @JvmField protected val messages = ArrayList<PickerItem>()

    /**
     * True when the tab was last attached with SuggestMode.SPEECH_RECOGNIZER; getView checks it
     * before anything else.
     */
    private var isInSpeechMode = false

    /** Set by a failed request: the next render goes through TextsRefresh (list, footer hidden) instead of TextsUpdate. */
    private var requestFailed = false

    private fun onRequestFailed() {
        requestFailed = true
    }

    // Renders the messages on the main thread through the tab's compiled renderers.
    private suspend fun CoroutineScope.updateTexts(list: ArrayList<PickerItem>) {
        val render = if (requestFailed) TextsRefresh(this@AiAssistantTabPresenter, null) else TextsUpdate(this@AiAssistantTabPresenter, null)
        // Reset right after the choice, so only the first render after a failure takes the refresh
        // path and later renders go back to TextsUpdate.
        requestFailed = false
        (render as suspend CoroutineScope.() -> Any?).invoke(this)
    }

    // Loads the answer for the input and shows it; on failure a placeholder item is shown instead
    override suspend fun runWithContinuation(input: String): Any? {
        try {
            val current = state
            // pendingText goes in as the third argument: for the suggest tab it reaches
            // FixUtils.applyFix, and for the others it is sent as the request's model value.
            val content = answerProvider.requestAnswer(current, input, pendingText)
            // insertIndex is read before addMessage changes the list. With [payload, loading] it
            // gives 1, and addMessage then overwrites the loading item at index 1 with the new
            // payload.
            addMessage(messages, createMessage(input, content, insertIndex()))
            // Views are only touched on the main thread, so only the render switches to
            // Dispatchers.Main while the request runs in the caller's context.
            withContext(Dispatchers.Main) { updateTexts(messages) }
        } catch (e: Throwable) {
            // The failure is marked before rendering, so the updateTexts call below takes the
            // refresh path.
            onRequestFailed()
            e.printStackTrace()
            // The placeholder takes the slot the answer would have filled, replacing a trailing
            // loading item.
            addMessage(messages, PlaceholderItem(insertIndex()))
            withContext(Dispatchers.Main) { updateTexts(messages) }
        }
        // Any? (returning Unit) as the Java base declares it, so the Java tab presenters see this as its override
        return Unit
    }

    override fun trackEvent(metricsAction: String, revoke: String?, fromEditor: Boolean?) {
        // The last item's text goes out as the clipboard value; it is null when the list is empty
        // or ends with a loading or placeholder item.
        val currentMessage = (messages.lastOrNull() as? PayloadItem)?.payload?.text
        analytics.trackAction(
            currentState = state,
            action = metricsAction,
            revoke = revoke,
            fromEditor = fromEditor,
            clipboard = currentMessage
        )
    }

    override fun showEmptyState() {
        val view = view as AiAssistantTextsTabViewImpl
        // Each content type sets the title, irritant and solution texts from its own strings. Any
        // other state leaves the previous texts in place, since this when has no else branch.
        when (state) {
            WriteContentType -> {
                view.binding.initialTitle.text =
                    view.context.getString(native.search.translation.R.string.ai_tools_native_search_model_texts_initial_write_fact_title)
                view.binding.initialIrritant.text =
                    view.context.getString(native.search.translation.R.string.ai_tools_native_search_model_texts_initial_write_fact_irritant)
                view.binding.initialSolution.text =
                    view.context.getString(native.search.translation.R.string.ai_tools_native_search_model_texts_initial_write_fact_solution)
            }
            RewriteContentType -> {
                view.binding.initialTitle.text =
                    view.context.getString(native.search.translation.R.string.ai_tools_native_search_model_texts_initial_rewrite_fact_title)
                view.binding.initialIrritant.text =
                    view.context.getString(native.search.translation.R.string.ai_tools_native_search_model_texts_initial_rewrite_fact_irritant)
                view.binding.initialSolution.text =
                    view.context.getString(native.search.translation.R.string.ai_tools_native_search_model_texts_initial_rewrite_fact_solution)
            }
            EmojiContentType -> {
                view.binding.initialTitle.text =
                    view.context.getString(native.search.translation.R.string.ai_tools_native_search_model_texts_initial_emoji_fact_title)
                view.binding.initialIrritant.text =
                    view.context.getString(native.search.translation.R.string.ai_tools_native_search_model_texts_initial_emoji_fact_irritant)
                view.binding.initialSolution.text =
                    view.context.getString(native.search.translation.R.string.ai_tools_native_search_model_texts_initial_emoji_fact_solution)
            }
            // The suggest hint shows its solution text with the changes from the irritant text
            // highlighted.
            SuggestContentType -> {
                view.binding.initialTitle.text =
                    view.context.getString(native.search.translation.R.string.ai_tools_native_search_model_texts_initial_suggest_fact_title)
                val suggestFactIrritant =
                    view.context.getString(native.search.translation.R.string.ai_tools_native_search_model_texts_initial_suggest_fact_irritant)
                val suggestFactSolution =
                    view.context.getString(native.search.translation.R.string.ai_tools_native_search_model_texts_initial_suggest_fact_solution)
                view.binding.initialIrritant.text = suggestFactIrritant
                // Highlights are built only when the view has text tools. The irritant is diffed
                // against the solution, each edit is widened using the solution, the irritant and
                // the text tools, and edits of type 1 are dropped. Without text tools the list is
                // empty and the solution is shown plain.
                val suggestHighlightSpans =
                    view.textTools?.let { textTools ->
                        b_2.o(suggestFactIrritant, suggestFactSolution)
                            .map {
                                i.n(
                                    it,
                                    suggestFactSolution,
                                    suggestFactIrritant,
                                    textTools
                                )
                            }
                            .filter { it.type != 1 }
                    } ?: emptyList()
                // The error colour is passed as the highlight background and the mint accent as
                // its text colour, each in its new-design variant when useNewColors is set. The
                // xsmall line height is passed as the corner radius.
                view.binding.initialSolution.text =
                    e_2.J(
                        suggestFactSolution,
                        suggestHighlightSpans,
                        view.context.getColor(
                            if (view.useNewColors)
                                native.search.translation.R.color.fp_text_error_use_new_colors
                            else
                                native.search.translation.R.color.fp_text_error,
                        ),
                        view.context.getColor(
                            if (view.useNewColors)
                                native.search.translation.R.color.fp_text_accent_mint_use_new_colors
                            else
                                native.search.translation.R.color.fp_text_accent_mint,
                        ),
                        view.context.resources.getDimension(native.search.translation.R.dimen.fp_line_height_xsmall)
                    )
            }
        }
        // Whatever the state, the hint container is shown and the list and status view are hidden.
        view.binding.initialContainer.isVisible = true
        view.binding.contentList.isVisible = false
        view.binding.statusView.isVisible = false
    }

    /**
     * Wraps the answer in a PayloadItem at the given index; overrides can build other items and
     * use the input as well.
     */
    open fun createMessage(
        input: String?,
        content: AnswerContent,
        index: Int,
    ): PickerItem {
        return PayloadItem(index, content)
    }

    /**
     * Chooses the hint shown by showEmptyState, the request made by requestAnswer and the tab
     * reported with every tracked action.
     */
    protected abstract val state: PickerBaseItem

    /**
     * Sent with each request; it is empty unless a subclass overrides it.
     */
    protected open val pendingText: String
        get() = ""

    /**
     * Checked on every addMessage; returning true leaves only the newest item in the list.
     */
    protected abstract fun shouldClearHistory(): Boolean

    // A trailing non-payload item (loading or placeholder) is replaced, otherwise the item is appended
    protected fun addMessage(
        list: ArrayList<PickerItem>,
        item: PickerItem,
    ) {
        // When shouldClearHistory is true, the list is emptied first and ends up holding only the
        // new item.
        if (shouldClearHistory()) list.clear()
        // Appends when the list is empty or ends with a payload, and otherwise overwrites the
        // trailing loading or placeholder item. Example: [payload, loading] plus a payload gives
        // [payload, payload], not three items.
        if (list.isLastPayloadItem) {
            list.add(item)
        } else {
            list[list.lastIndex] = item
        }
    }

    /**
     * The index the next addMessage will fill: size when it appends, size - 1 when it overwrites a
     * trailing non-payload item. Example: [payload, loading] gives 1, [payload] gives 1 and an
     * empty list gives 0.
     */
    protected fun insertIndex(): Int = if (messages.isLastPayloadItem) messages.size else messages.size - 1

    /**
     * An empty list counts as ending with a payload, so the first item is appended rather than
     * written to index -1.
     */
    private val ArrayList<PickerItem>.isLastPayloadItem
        get() = isEmpty() || lastOrNull() is PayloadItem

    override fun getView(): TextsTabContract =
        when {
            isInSpeechMode -> applicationSpeechTab
            isInApplicationMode -> applicationTextTab.also {
                if (keyboardTextTab.isInitialized()) {
                    (keyboardTextTab.value as? View)?.isGone = true
                }
            }
            else -> keyboardTextTab.also {
                if (applicationTextTab.isInitialized()) {
                    (applicationTextTab.value as? View)?.isGone = true
                }
            }
        }.value

    /**
     * Applies the chosen answer. The item comes from the index carried by PasteResultTextarea, or
     * else from the last message, so an action without an index needs a non-empty list. An item
     * that isn't a payload gives empty text.
     */
    override fun renderState(action: PickerEvent) {
        val result = action as PickerAction
        val index = (result as? PasteResultTextarea)?.index ?: messages.lastIndex
        val actionName = result.action
        val payloadItem = (messages[index] as? PayloadItem)?.payload
        val text = payloadItem?.text ?: ""
        // The text is inserted before the snapshot is taken, so the revoke value is the helper's
        // text as read after the insert.
        inputState.update(text)
        analytics.trackAction(
            currentState = state,
            action = actionName,
            revoke = inputState.snapshot(),
            clipboard = text,
        )
        // The tab closes only after the text is inserted and the action reported.
        closeAction()
    }

    override fun prepareRequest() {
        (view as AiAssistantTextsTabViewImpl).binding.initialContainer.isGone = true
        // The LoadingItem takes the next slot, replacing a trailing placeholder left by an earlier
        // failure; the footer is hidden before the list is handed to the view.
        addMessage(messages, LoadingItem(insertIndex()))
        (view as AiAssistantTextsTabViewImpl).hideFooter()
        (view as AiAssistantTextsTabViewImpl).setItems(messages)
    }

    override fun attach(
        force: Boolean,
        suggestMode: SuggestMode,
        closeAction: VoidActionBinding,
    ) {
        // Set before super.attach, so getView reads the new mode from this point on.
        isInSpeechMode = (suggestMode == SuggestMode.SPEECH_RECOGNIZER)
        super.attach(force, suggestMode, closeAction)
        // Each attach starts with an empty list, and the adapter gets that empty list too, so
        // earlier answers are not shown.
        messages.clear()
        (view as AiAssistantTextsTabViewImpl).suggestionAdapter.updateItems(messages)
        view.setTextTools(layoutConfig)
        observeSetting(
            coroutineContext,
            customPickerItemsFactory,
            FeatureFlags.aiAndClipboardNewDesign,
        ) {
            // The new-design flag switches the tab view between the new and old colours.
            view.setUseNewColors(it)
        }
    }
}

// The assistant's answer for a text tab: the suggest tab asks for the fix (with its edits), the
// others for their own action, with the tab's model.
private fun FixUtils.requestAnswer(state: PickerBaseItem, text: String, model: String): AnswerContent =
    when (state) {
        // The suggest tab goes through FixUtils.applyFix. Emoji and rewrite send "emoji" and
        // "rewrite", and any other state, WriteContentType included, sends "write", with model as
        // the only extra parameter.
        SuggestContentType -> FixUtils.applyFix(this, text, model)
        else -> AnswerContent(
            GptClient.request(client, if (state == EmojiContentType) "emoji" else if (state == RewriteContentType) "rewrite" else "write", text, mapOf("model" to model), 8),
            null
        )
    }

// The tabs' events: the text before the answer was pasted (revoke) and the answer (clipboard) go
// with the event, and fromEditor as whether it was accepted.
private fun AiFeatureTracker.trackAction(
    currentState: PickerBaseItem,
    action: String,
    revoke: String?,
    fromEditor: Boolean? = null,
    clipboard: String?,
) = trackAction(currentState as AiTab, action, revoke, clipboard, fromEditor, null)

// The pasted answer goes into the editor; the text it replaced is kept for a revoke.
private fun InputTextHelper.update(answer: String) = insertText(answer)

/**
 * Returns the helper's current text; renderState reads it after the insert.
 */
private fun InputTextHelper.snapshot(): String? = text

// The answer edits of the suggest tab's example: the diff between the two texts, each edit grown
// to whole words, shown as highlights.
private fun PassportUtils.Companion.o(source: String, target: String) = diff(source, target)

/**
 * The solution is passed as the new text and the irritant as the old one, the same order in which
 * the diff was taken.
 */
private fun InternalUtils.n(edit: DiffEdit, newText: String, oldText: String, bounds: Holder) =
    expandSuggestionRange(edit, newText, oldText, bounds)

private fun PassportUiUtils.Companion.J(text: String, edits: List<DiffEdit>, bgColor: Int, textColor: Int, cornerRadius: Float) =
    highlightSpans(text, edits, bgColor, textColor, cornerRadius)

// The presenter's tracker and attach flag under the names the tab code uses.
private val AiAssistantTabPresenter.analytics: AiFeatureTracker get() = reporter
private val AiAssistantTabPresenter.isInApplicationMode: Boolean get() = active

private fun ProgressStatusAdapter.updateItems(items: List<*>) = submitList(items)
