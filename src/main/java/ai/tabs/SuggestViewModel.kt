/*
 * Drives the AI fix panel: it debounces typed text and selection events, asks for fixes, and turns
 * the latest answer and the cursor position into a TabSelection held in uiStateFlow. Values pushed
 * into uiState go through a debounce and a chain of adapters that ends in requestAiFixSuggest.
 * Values pushed into eventFlow go through a second debounced chain that calls either applyState or
 * clearSuggestions. Mutable fields such as sourceSuggestions, previousSuggestions, previousQuery,
 * suggestionList, hasPendingUpdate and suggestionsPending are shared between these chains, the
 * companion helpers and the collectors attached in init. Both chains are launched in the lifecycle
 * owner's coroutine scope, and destroy cancels them along with any running request job.
 */
package ai.tabs

import androidx.lifecycle.Lifecycle as F_2
import androidx.lifecycle.coroutineScope
import coroutines2.CoroutineLauncher
import app.lifecycle.Destroyable2 as ClickCallback
import app.ai3.AutocorrectDeps
import app.ai3.IndexedLazy
import app.ai3.LazyHolder
import app.ai3.LazyOwner
import app.ai3.ResultPublisher
import app.ai3.SuggestionHighlighter
import app.ai2.AutocorrectController
import app.ai2.AutocorrectAnalytics
import app.ai2.AutocorrectTransform
import app.ai2.FlowWrapper
import app.ai.picker.AnswerContent
import app.bouncer.FlowAdapter
import analytics.TelemetrySink
import app.settings2.SettingsStore
import app.settings2.FeatureFlags
import app.settings2.IndexedFlow
import app.keyboard2.ControllerCallback
import app.state3.InputTypeCheck
import app.ime.ServiceHolder
import app.ime.TextSpan
import app.ime.SearchWords
import app.fix.FlagValue
import app.fix.FullTextFix
import app.fix.FixCleared
import app.fix.FlagCleared
import app.util4.AppUtils
import app.settings.compat.SettingsUtils
import app.prefs.SettingsObservers
import diff.DiffEdit
import app.util4.AppUtils as k_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class SuggestViewModel(
    val lifecycleOwner: F_2,
    val deps: AutocorrectDeps,
    val indexedLazy: IndexedLazy,
    val lazyHolder: LazyHolder,
    val lazyOwner: LazyOwner,
    val resultPublisher: ResultPublisher,
    val autocorrectController: AutocorrectController,
    val autocorrectAnalytics: AutocorrectAnalytics,
    val analytics: TelemetrySink,
    val settings: SettingsStore,
    val controllerCallback: ControllerCallback,
    val inputStateA: InputTypeCheck,
    val inputStateB: InputTypeCheck,
    val serviceHolder: ServiceHolder
) : ClickCallback {

    companion object {
        @JvmField
        val sentenceEndings = listOf(".", "?", "!")
        val whitespaceRegex = Regex("\\s+")

        /**
         * Compares text as strings, so two spans holding equal characters in different
         * CharSequence types count as the same. Two null spans also count as the same, because
         * every comparison is then null against null.
         */
        fun isSameContent(a: TextSpan?, b: TextSpan?): Boolean {
            val textA = a?.text?.toString()
            val textB = b?.text?.toString()
            return textA == textB && a?.start == b?.start && a?.end == b?.end
        }

        /**
         * Moves the current answer into the undo slot. It then derives previousQuery by running
         * SuggestionHighlighter as the withContext block on Dispatchers.IO, starting at the cursor
         * end. A non-null result shows UndoState, and a null result hides the panel.
         */
        suspend fun loadSuggestions(viewModel: SuggestViewModel, text: String) {
            viewModel.apply {
                activeSuggestion = null
                hasPendingUpdate = true
                suggestionsPending = false
                // The answer is read before sourceSuggestions is nulled, so the undo branch below
                // still has it.
                val suggestions = sourceSuggestions
                previousSuggestions = suggestions
                sourceSuggestions = null
                suggestionList = null
                revision = 0

                // With no earlier answer, previousQuery stays null, which selects HideState below.
                previousQuery = if (suggestions == null) {
                    null
                } else {
                    val highlightFrom = currentText?.end
                    val colored = withContext(
                        Dispatchers.IO,
                        SuggestionHighlighter(indexedLazy, highlightFrom, suggestions, null)
                    ) as CharSequence?
                    colored?.toString()
                }

                if (previousQuery == null) {
                    setUiState(HideState)
                } else {
                    setUiState(UndoState)
                }

                val highlighted = previousQuery
                // Number of edits in the saved answer, or 0 when there was none.
                val count = previousSuggestions?.edits?.size ?: 0

                analytics.let { tracker ->
                    if (highlighted != null) {
                        autocorrectAnalytics.reportAction(FixCleared)
                    }
                    // Without undo text, the span is recorded with an empty string rather than
                    // null.
                    val contentText = highlighted ?: ""
                    tracker.recordSpan(text, 800, count, contentText)

                    // The fix is reported even when there was no answer, in which case highlighted
                    // is null.
                    autocorrectAnalytics.reportFix(FullTextFix.INSTANCE, 1, text, highlighted)
                }
            }
        }

        /**
         * Checks three cases in priority order. Fresh edits call applyState(true), which forces
         * the list to be republished. No edits and no saved answer clear the panel. Otherwise only
         * a saved answer exists, for example empty edits with previousSuggestions set, and
         * applyState(false) shows the undo.
         */
        fun refresh(viewModel: SuggestViewModel) {
            if (!viewModel.sourceSuggestions?.edits.isNullOrEmpty()) {
                viewModel.applyState(true)
            } else if (viewModel.previousSuggestions == null) {
                viewModel.clearSuggestions()
            } else {
                viewModel.applyState(false)
            }
        }
    }

    /**
     * applyState publishes the edit list only while this is non-null, and TextInputCollector mode
     * 0 skips text equal to it.
     */
    var lastQuery: String? = null
    /**
     * The answer saved for undo. While it is non-null, applyState prefers UndoState and
     * TextInputCollector mode 0 forwards no new text.
     */
    var previousSuggestions: AnswerContent? = null
    /**
     * Compared with the current text in the selection chain; any difference drops the undo.
     */
    var previousQuery: String? = null
    /**
     * As a MutableStateFlow it skips a value equal to the current one, so repeating the same event
     * does not retrigger the chain.
     */
    val eventFlow: MutableStateFlow<Any?>
    /**
     * The list last passed to publishItems. It is compared by equality to skip republishing, and
     * null means nothing is published.
     */
    var suggestionList: List<*>? = null
    val uiState: MutableStateFlow<String?>
    val uiStateFlow: MutableStateFlow<TabSelection>
    val uiStateView: StateFlow<TabSelection>
    val suggestionFlow: Job
    val fixSuggestFlow: Job

    /**
     * Reset to 0 whenever the saved answer is replaced or dropped.
     */
    var revision: Int = 0
    var retryCount: Int = 0
    /**
     * The latest answer; its edits decide the flag state, the active edit and the published list.
     */
    var sourceSuggestions: AnswerContent? = null
    /**
     * Set whenever a list is published or an answer moves to undo. While true, the selection chain
     * keeps the undo even if the text differs.
     */
    var hasPendingUpdate: Boolean = false

    /**
     * A value of 0 or less turns off the length check in requestAiFixSuggest.
     */
    var maxLength: Long = 0
    /**
     * Cleared by disableSuggest. While false, the flag is shown enabled only if forceShow is set.
     */
    var isAutoEnabled: Boolean = true
    var activeSuggestion: DiffEdit? = null
    /**
     * While non-null, applyState starts no second collapse timer.
     */
    var delayJob: Job? = null
    /**
     * A value of 0 or less collapses the flag at once instead of after a delay.
     */
    var delayMillis: Long = 0
    /**
     * When true, the flag is always built as enabled and no collapse timer starts.
     */
    var forceShow: Boolean = false
    var cachedValue: Any? = null
    var cachedResult: Any? = null
    /**
     * A span whose start differs from its end is a selection.
     */
    var currentText: TextSpan? = null
    /**
     * Together with isFocused this gates applyState, and it alone gates clearSuggestions (with
     * isFocused) and setUiState.
     */
    var isActive: Boolean = false
    /** The assistant's text helper (a Lazy of InputTextHelper), set by the screen factory: the suggest panel reads the field and writes fixes through it. */
    var editorLazy: Lazy<*>? = null
    /** A fix request is loading (a retry click records whether one was running, then clears it). */
    var isLoading: Boolean = false
    /** A failed request is being retried. */
    val isRetrying: Boolean
        get() = retryCount > 0
    /** The last request's failure; cleared when the saved answer is restored. */
    var lastError: Throwable? = null
    /** Only part of the answer was applied (a single fix was removed from it). */
    var partialApply: Boolean = false
    /**
     * Set when the undo is dropped, so the next applyState republishes with status true.
     */
    var suggestionsPending: Boolean = false
    var pendingJob: Job? = null
    /**
     * Records that a publish came due during a selection, so it still happens once the selection
     * ends even if the active edit is unchanged.
     */
    var pendingClear: Boolean = false
    var isFirst: Boolean = true
    var lastInput: String = ""
    var isFocused: Boolean = false
    /**
     * While true, applyState and flushPending do nothing.
     */
    var isLocked: Boolean = false
    /**
     * Blocks only the list publishing in applyState, not the state updates.
     */
    var wasDismissed: Boolean = false

    /** The AI fix requests' events (a request sent, its outcome): the autocorrect analytics. */
    val eventSink: AutocorrectAnalytics
        get() = autocorrectAnalytics

    /** Where the autocorrect requests go (AutocorrectDeps.requestAutocorrect: the model's answer with its ranges). */
    val suggestFlow: AutocorrectDeps
        get() = deps

    /** The app of the current editor, sent with each request (empty when no editor is bound). */
    fun logger(): String = serviceHolder.service.currentInputEditorInfo?.packageName ?: ""

    /** A request came back (with or without an answer) since the view model was made. */
    var requestCompleted: Boolean = false

    /** The running request's job (the same slot as pendingJob), freed when the request ends. */
    var updateJob: Job?
        get() = pendingJob
        set(value) {
            // Because this writes pendingJob, TextInputCollector's pendingJob == null check also
            // sees jobs stored through updateJob.
            pendingJob = value
        }

    /** Publishes the fresh edits, or the offered undo, or clears the panel (companion refresh). */
    fun refresh() = refresh(this)

    /**
     * uiState and eventFlow are assigned first because the debounce chains built below read them.
     */
    init {
        uiState = MutableStateFlow(null)
        eventFlow = MutableStateFlow(null)
        lastInput = ""
        isAutoEnabled = true

        // Flows of debounce timeouts for the text and selection changes
        val textSource: Lazy<Flow<Long>> = lazy(LazyThreadSafetyMode.NONE, LazyTabFactory(this, 0) as () -> Flow<Long>)
        val stickerSource: Lazy<Flow<Long>> = lazy(LazyThreadSafetyMode.NONE, LazyTabFactory(this, 1) as () -> Flow<Long>)

        SettingsObservers.observe(settings, lifecycleOwner, FeatureFlags.autocorrectModel) { _ ->
            lastInput = ""
            retryCount = 0
        }

        SettingsObservers.observeLong(settings, lifecycleOwner, FeatureFlags.aiFixButtonCollapseTimeoutMs) { timeout ->
            delayMillis = timeout
        }

        SettingsObservers.observeBoolean(settings, lifecycleOwner, FeatureFlags.aiFixButtonExpandAlways) { expand ->
            forceShow = expand
        }

        SettingsObservers.observeLong(settings, lifecycleOwner, FeatureFlags.aiFixMaxRequestLength) { maxLen ->
            maxLength = maxLen
        }

        // transformLatest cancels the running debounce when a new timeout arrives, so text is
        // always debounced by the latest timeout value.
        val innerFlow = textSource.value.transformLatest { timeout ->
            emitAll(uiState.debounce(timeout))
        }
        val filteredText = FlowAdapter<Any?>(6, innerFlow, this)
        val currentTextFlow = FlowAdapter<Any?>(1, filteredText, this)
        // The job is kept so destroy can cancel the chain.
        suggestionFlow = FlowAdapter<Any?>(11, currentTextFlow, ::requestAiFixSuggest)
            .launchIn(lifecycleOwner.coroutineScope)

        val selectionFlow = stickerSource.value.transformLatest { timeout ->
            emitAll(eventFlow.debounce(timeout))
        }
        // Empty text, or no edits and no saved answer, clears the panel; otherwise the state is
        // reapplied.
        fixSuggestFlow = FlowAdapter<Any?>(11, IndexedFlow(selectionFlow, 15)) { _: Any? ->
            val text = currentText?.stripNulls()
            if (!text.isNullOrEmpty()) {
                if (!sourceSuggestions?.edits.isNullOrEmpty() || previousSuggestions != null) {
                    // The text changed since the undo was offered, so the undo is dropped
                    if (!hasPendingUpdate && !suggestionsPending && previousSuggestions != null) {
                        // For example, if previousQuery is "Hello world." and the field now reads
                        // "Hello world!", the undo is dropped and suggestionsPending makes the
                        // call below republish with status true.
                        if (previousQuery != currentText?.stripNulls()) {
                            previousSuggestions = null
                            previousQuery = null
                            revision = 0
                            lastQuery = null
                            suggestionsPending = true
                        }
                    }
                    applyState(suggestionsPending)
                    // Cleared after use, so later events do not force another republish.
                    suggestionsPending = false
                } else {
                    clearSuggestions()
                }
            } else {
                clearSuggestions()
            }
        }.launchIn(lifecycleOwner.coroutineScope)

        // The panel starts hidden with no label.
        uiStateFlow = MutableStateFlow(TabSelection(HideState, NoneTab.INSTANCE))
        uiStateView = uiStateFlow.asStateFlow()

        val textState = autocorrectController.textSource.state
        SettingsUtils.collectIn(FlowWrapper(textState, 0), lifecycleOwner, TryAutoLoginContinuation(this, null))

        // This chain and the next one differ only in their feature flag and in the last
        // AutocorrectTransform argument, 1 here and 0 below.
        SettingsUtils.collectIn(
            combine(
                autocorrectController.buildFlow(),
                autocorrectController.config.settings.flow(FeatureFlags.aiFixSuggestInSuggestPanel),
                autocorrectController.textSource.state,
                AutocorrectTransform(4, null, 1)
            ),
            lifecycleOwner,
            NavigationRowContent(this, null)
        )

        SettingsUtils.collectIn(
            combine(
                autocorrectController.buildFlow(),
                autocorrectController.config.settings.flow(FeatureFlags.aiFixButtonInSuggestPanel),
                autocorrectController.textSource.state,
                AutocorrectTransform(4, null, 0)
            ),
            lifecycleOwner,
            StoriesContent(this, null)
        )
    }

    override fun destroy() {
        suggestionFlow.cancel(null)
        fixSuggestFlow.cancel(null)
        pendingJob?.cancel(null)
    }

    /**
     * Each guard returns without a request: text longer than a positive maxLength, a field whose
     * hint is a search word, any digit anywhere, or a trailing newline. For example, "call at 5"
     * stops at the digit and "hello\n" launches nothing.
     */
    fun requestAiFixSuggest(text: String) {
        if (maxLength > 0L && text.length > maxLength) return
        if (SearchWords.isSearchWord(serviceHolder.service.currentInputEditorInfo?.hintText)) return
        for (idx in text.indices) {
            if (Character.isDigit(text[idx])) {
                return
            }
        }
        if (text.getOrNull(text.length - 1) != '\n') {
            CoroutineLauncher.launch(lifecycleOwner.coroutineScope, null, LaunchSyncCoroutine(null, this, text), 3)
        }
    }

    /**
     * A null span gives null against null here, so it does not count as a selection.
     */
    fun isSelecting(): Boolean {
        val textSpan = currentText
        return textSpan?.start != textSpan?.end
    }

    /**
     * Updates the active edit, the panel state and label, the collapse timer and the analytics,
     * then publishes the edit list if needed. status forces that publish even when the active edit
     * is unchanged.
     */
    fun applyState(status: Boolean) {
        if (!isFocused && !isActive || isLocked) return

        val oldActiveSuggestion = activeSuggestion
        val textSpan = currentText
        // The suggestion under the cursor, preferring the one already active
        activeSuggestion = if (isFocused && textSpan != null && !isSelecting()) {
            val cursor = textSpan.end
            activeSuggestion
                ?.takeIf {
                    cursor <= it.oldEnd && it.oldStart <= cursor
                }
                ?: sourceSuggestions?.edits?.find {
                    cursor <= it.oldEnd && it.oldStart <= cursor
                }
        } else {
            null
        }

        val oldState = uiStateFlow.value.state
        val oldAction = uiStateFlow.value.label
        uiStateFlow.update { current ->
            val newState: k_2 = if (isActive && activeSuggestion == null && !isSelecting()) {
                if (previousSuggestions != null) UndoState
                else if (!sourceSuggestions?.edits.isNullOrEmpty()) FlagState(isAutoEnabled || forceShow)
                else HideState
            } else HideState

            TabSelection(newState, createUiState(activeSuggestion))
        }
        val newState = uiStateFlow.value.state

        val flagState = newState as? FlagState
        // With delayMillis 0, the flag collapses immediately instead of on a timer.
        if (flagState != null && flagState.enabled && isAutoEnabled && delayJob == null && !forceShow) {
            if (delayMillis > 0) {
                delayJob = lifecycleOwner.coroutineScope.launch {
                    delay(delayMillis)
                    disableSuggest()
                    delayJob = null
                }
            } else {
                disableSuggest()
            }
        }

        // Analytics fire only on a state transition, so repeated calls that land in the same state
        // report nothing.
        if (oldState != newState) {
            if (flagState != null) {
                analytics.setThemeId(804)
                autocorrectAnalytics.reportAction(FlagValue(flagState.enabled))
            } else if (newState == UndoState) {
                autocorrectAnalytics.reportAction(FixCleared)
            }
        }

        val newAction = uiStateFlow.value.label
        // A change to NoneTab, meaning the label was removed, is not reported.
        if (oldAction != newAction && newAction !is NoneTab) {
            analytics.setThemeId(805)
            autocorrectAnalytics.reportAction(FlagCleared)
        }

        val unchanged = oldActiveSuggestion == activeSuggestion
        if (isFocused &&
            (!unchanged || status || pendingClear) &&
            !wasDismissed &&
            !isLocked &&
            lastQuery != null
        ) {
            // During a selection, suggestionList is nulled so the publish that follows the
            // selection is not skipped as unchanged.
            if (isSelecting()) {
                pendingClear = true
                suggestionList = null
            } else {
                pendingClear = false

                val list = sourceSuggestions?.edits
                    .orEmpty()
                // This uses list equality, so an equal list built from a new answer is not
                // published again.
                if (suggestionList != list) {
                    hasPendingUpdate = true
                    suggestionList = list
                    resultPublisher.publishItems(list)
                }
            }
        }
    }

    /**
     * Hides the state and clears the label, then publishes an empty list if one was showing.
     */
    fun clearSuggestions() {
        if (isFocused || isActive) {
            uiStateFlow.update { it.copy(state = HideState, label = NoneTab.INSTANCE) }
            flushPending()
        }
    }

    /**
     * Only an already published, non-empty list is cleared, and never during a selection.
     */
    fun flushPending() {
        if (!isLocked) {
            val currentList = suggestionList
            if (!currentList.isNullOrEmpty() && !isSelecting()) {
                hasPendingUpdate = true
                suggestionList = null
                resultPublisher.publishItems(emptyList<Any?>())
            }
        }
    }

    /**
     * Keeps the flag visible but disabled, and reports this only when a flag is currently shown.
     */
    fun disableSuggest() {
        isAutoEnabled = false

        val state = uiStateFlow.value.state
        if (state is FlagState) {
            setUiState(FlagState(isAutoEnabled))
            val action = FlagValue(isAutoEnabled)
            autocorrectAnalytics.reportAction(action)
        }
    }

    /**
     * Changes only the state and keeps the current label; does nothing while the panel is
     * inactive.
     */
    fun setUiState(state: k_2) {
        if (isActive) {
            uiStateFlow.update { it.copy(state = state) }
        }
    }

    /**
     * Type 0 shows the original slice of the current text, clamped to its length: for "helo world"
     * with old range 0..4 this gives "helo", and an oldEnd of 20 is cut to 10. Types 1 and 2 show
     * the replacement slice of the answer text, so "hello world" with range 0..5 gives "hello".
     */
    fun createUiState(edit: DiffEdit?): AppUtils {
        if (!isFocused || edit == null) return NoneTab.INSTANCE

        val answers = sourceSuggestions
        val result = answers?.text ?: return NoneTab.INSTANCE

        // An edit that reaches past the answer text gets no label rather than a failing substring.
        if (result.length < edit.end) {
            return NoneTab.INSTANCE
        }

        val textStr = currentText?.stripNulls()
        return when (edit.type) {
            0 -> {
                val from = textStr?.substring(
                    edit.oldStart.coerceAtMost(textStr.length),
                    edit.oldEnd.coerceAtMost(textStr.length)
                ) ?: ""
                StringValue(from)
            }

            1, 2 -> {
                LabelValue(result.substring(edit.start, edit.end))
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
