package app.suggest2

import ai.tabs.LabelValue
import android.view.View
import app.suggest.panel.SuggestPanelPresenter
import ru.yandex.androidkeyboard.suggest.panel.view.SuggestPanelView
import ai.tabs.SuggestViewModel
import ai.tabs.TabSelection
import ai.tabs.updateTextCoroutine
import analytics.TelemetrySink
import app.ai.picker.AnswerContent
import app.ai2.AutocorrectAnalytics
import app.ime.TextSpan
import app.util4.AppUtils
import diff.DiffEdit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/*
 * The suggestion panel's and the AI fix view model's members under the names that the panel's
 * click handler (PanelClickListener, kinds 5 and 6: apply again / undo, apply the selected fix) uses.
 */

/** The AI fix view model of the assistant's components (built on first use). */
internal val SuggestPanelPresenter.viewModel: Any?
    get() = (dependencies.registry.banner as Lazy<*>).value
internal val SuggestPanelView.isPanelShown: Boolean
    get() = visibility == View.VISIBLE && isPanelVisible()

internal val SuggestViewModel.inputText: TextSpan?
    get() = currentText
internal val SuggestViewModel.state: StateFlow<TabSelection>
    get() = uiStateView
internal val TabSelection.mode: AppUtils
    get() = state
internal val SuggestViewModel.tracker: AutocorrectAnalytics
    get() = autocorrectAnalytics
internal val SuggestViewModel.owner
    get() = lifecycleOwner
internal var SuggestViewModel.answer: AnswerContent?
    get() = sourceSuggestions
    set(value) { sourceSuggestions = value }
internal var SuggestViewModel.savedAnswer: AnswerContent?
    get() = previousSuggestions
    set(value) { previousSuggestions = value }
internal var SuggestViewModel.selectedItem: DiffEdit?
    get() = activeSuggestion
    set(value) { activeSuggestion = value }
internal var SuggestViewModel.loadJob: Job?
    get() = pendingJob
    set(value) { pendingJob = value }
internal var SuggestViewModel.pendingRequest: String?
    get() = lastQuery
    set(value) { lastQuery = value }
internal var SuggestViewModel.needsRefresh: Boolean
    get() = hasPendingUpdate
    set(value) { hasPendingUpdate = value }
internal var SuggestViewModel.needsRecheck: Boolean
    get() = suggestionsPending
    set(value) { suggestionsPending = value }
/** The text after the last applied or undone fix. */
internal var SuggestViewModel.resultText: String?
    get() = previousQuery
    set(value) { previousQuery = value }

internal fun SuggestViewModel.updateMode(mode: AppUtils) = setUiState(mode)
internal fun SuggestViewModel.getFilterType(item: DiffEdit): AppUtils = createUiState(item)
internal fun LabelValue.labelText(): String = text

internal val AnswerContent.items: List<DiffEdit>?
    get() = edits
internal fun AnswerContent.withItems(items: List<DiffEdit>?): AnswerContent = copy(edits = items)
/** The fix's range in the answer's text (start/end in the typed text are oldStart/oldEnd). */
internal val DiffEdit.replacementStart: Int
    get() = start
internal val DiffEdit.replacementEnd: Int
    get() = end

internal fun AutocorrectAnalytics.track(action: AppUtils) = reportAction(action)
internal fun AutocorrectAnalytics.trackText(kind: Any, count: Int, text: CharSequence, fixed: String?) =
    reportFix(kind, count, text.toString(), fixed)
internal fun TelemetrySink.logEvent(id: Int) = setThemeId(id)
internal fun TelemetrySink.logChange(text: CharSequence, id: Int, count: Int, changed: String) =
    recordSpan(text.toString(), id, count, changed)

/** Runs the view model's text update for [text] (refetch for a new text, else apply the fixes). */
class UpdateTextCoroutine(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val viewModel: SuggestViewModel,
    private val text: CharSequence
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateTextCoroutine(text.toString())
}

/** The field as the assistant's text helper sees it (the panel's undo reads it, its apply writes a fix into it). */
internal class EditorAccess(val editor: Lazy<app.assistant.tab.InputTextHelper>)

@Suppress("UNCHECKED_CAST")
internal val SuggestViewModel.inputHolder: EditorAccess
    get() = EditorAccess(editorLazy as Lazy<app.assistant.tab.InputTextHelper>)
internal val SuggestViewModel.textReplacer: EditorAccess
    get() = inputHolder
internal fun app.assistant.tab.InputTextHelper.currentText(): CharSequence? = getCurrentText()
internal fun app.assistant.tab.InputTextHelper.replaceText(text: String, cursor: Int, flag: Boolean): CharSequence? =
    commitText(text, cursor, flag)
