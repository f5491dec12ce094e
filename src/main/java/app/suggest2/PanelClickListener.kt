/*
 * Handles clicks on suggest panel buttons and picks the action by the kind given at construction.
 * Each branch casts the host to SuggestPanelPresenter, and all branches except kinds 1 and 2 end
 * by reporting the click to the AI assistant. Most branches clear the suggest mode first. Kinds 0
 * to 4 show the panel controller, hide the panel after reapplying the theme, play haptic feedback,
 * hide the panel and check the keyboard, or retry the last translation. Kinds 5 and 6 edit the
 * SuggestViewModel to retry or revert an answer, or to remove one suggested item from the text.
 * Any other kind opens the congratulate AI feature.
 */
package app.suggest2

import ai.events.RemoveAction
import ai.events.RemoveMode
import ai.events.RetryClicked
import ai.events.RevertAction
import ai.events.RevertMode
import ai.tabs.HideState as FlagOff
import ai.tabs.FlagState as ItemsInserted
import ai.tabs.LabelValue
import ai.tabs.UndoState as ReadyState
import ai.tabs.SuggestViewModel
import android.view.View
import androidx.lifecycle.coroutineScope
import app.ai.picker.CongratulateContentType as CongratulateFeature
import app.suggest.SuggestMode as SuggestSource
import app.keyboard2.InputViewController
import app.panels.PanelController
import app.suggest.panel.SuggestModeHost
import app.suggest.panel.SuggestPanelPresenter
import app.translate.listeners.TranslatePresenter
import app.ui.helpers.EventParams
import kotlinx.coroutines.launch

class PanelClickListener(private val panel: SuggestModeHost, private val kind:Int):View.OnClickListener {
    override fun onClick(v: View) {
        when (kind){
            0 -> {
                // Kind 0 shows the host's panel controller; the cast throws if that controller is
                // not a PanelController.
                val p = panel as SuggestPanelPresenter
                p.clearSuggestMode()
                (p.suggestModeSource.callbacks.host.panelController as PanelController).show()
                p.aiAssistant.onPanelClicked(p.view)
                return
            }

            1 -> {
                val p = panel as SuggestPanelPresenter
                p.clearSuggestMode()
                val ic = p.keyboardListener.host
                // The host theme is reapplied to the background before the panel is hidden, and no
                // analytics or assistant call follows.
                ic.backgroundView.applyTheme(ic.themeConfig)
                (ic.suggestPanel as SuggestPanelPresenter).setPanelVisible(false)
                return
            }

            2 -> {
                val p = panel as SuggestPanelPresenter
                p.clearSuggestMode()
                val ic = p.keyboardListener.host
                // Kind 2 only plays haptic feedback after clearing the mode and changes no panel
                // or keyboard state.
                ic.hapticFeedback.perform()
                return
            }

            3 -> {
                val p = panel as SuggestPanelPresenter
                p.clearSuggestMode()
                val view = p.view
                // Only a shown panel gets hidden; the event report and the idle keyboard check run
                // either way.
                if (view.isPanelShown) {
                    val ic = p.keyboardListener.host
                    ic.backgroundView.applyTheme(ic.themeConfig)
                    (ic.suggestPanel as SuggestPanelPresenter).setPanelVisible(false)
                }
                val source = p.suggestModeSource
                val params = EventParams.paramsOf("right", "button_pressed")
                source.reporter.report("suggest_panel", params)
                InputViewController.hideKeyboardIfIdle(source.callbacks.host)
                p.aiAssistant.onPanelClicked(view)
                return
            }

            4 -> {
                val p = panel as SuggestPanelPresenter
                p.clearSuggestMode()
                val source = p.suggestModeSource
                val params = EventParams.paramsOf("retry_click", "translate_error_suggestion")
                source.reporter.report("suggest_panel", params)
                // The retry sends lastRequest to the translator again; the cast throws if
                // translatePresenter is any other type.
                val translate = source.callbacks.host.translatePresenter as TranslatePresenter
                translate.translator.translate(translate.lastRequest)
                p.aiAssistant.onPanelClicked(p.view)
                return
            }

            5 -> {
                val p = panel as SuggestPanelPresenter
                val viewModel = p.viewModel as SuggestViewModel
                // Without input text nothing in the view model changes, but the click is still
                // reported to the assistant.
                val originalText = viewModel.inputText?.text
                if (originalText != null) {
                    val mode = viewModel.state.value.mode
                    val tracker = viewModel.tracker
                    // In the ItemsInserted state, a missing answer switches the mode to FlagOff.
                    // Otherwise the running load is cancelled and cleared, then an
                    // UpdateTextCoroutine runs with the original text on the owner's lifecycle
                    // scope.
                    if (mode is ItemsInserted) {
                        if (viewModel.answer == null) {
                            viewModel.updateMode(FlagOff)
                        } else {
                            // The retry event records whether a load or retry was still in
                            // progress, so it must be built before isLoading is cleared.
                            tracker.track(RetryClicked(viewModel.isLoading || viewModel.isRetrying))
                            viewModel.isLoading = false
                            viewModel.loadJob?.cancel()
                            viewModel.loadJob = null
                            viewModel.owner.coroutineScope.launch(block = UpdateTextCoroutine(null, viewModel, originalText))
                        }
                    } else if (mode == ReadyState) {
                        // Restores the saved answer and resets the pending state
                        viewModel.answer = viewModel.savedAnswer
                        viewModel.savedAnswer = null
                        viewModel.lastError = null
                        viewModel.pendingRequest = null
                        viewModel.needsRefresh = true
                        viewModel.needsRecheck = true
                        viewModel.partialApply = false
                        // The editor's current text becomes both resultText and the before-text of
                        // the revert event; a null text is logged as an empty string.
                        val currentText = viewModel.inputHolder.editor.value.currentText()?.toString()
                        viewModel.resultText = currentText
                        val before = currentText ?: ""
                        val answerText = viewModel.answer?.text ?: ""
                        viewModel.analytics.logEvent(801)
                        tracker.trackText(RevertMode, 2, before, answerText)
                        tracker.track(RevertAction.CLICKED)
                    }
                }
                p.aiAssistant.onPanelClicked(p.view)
                return
            }

            6 -> {
                val p = panel as SuggestPanelPresenter
                val viewModel = p.viewModel as SuggestViewModel
                val item = viewModel.selectedItem
                if (item != null) {
                    // A filter type that is not a LabelValue puts an empty string where the item
                    // was, so the item's span is simply deleted.
                    val filterType = viewModel.getFilterType(item)
                    val filteredType = if (filterType is LabelValue) filterType.labelText() else ""
                    val originalText = viewModel.inputText?.text
                    if (originalText != null) {
                        viewModel.needsRefresh = true
                        viewModel.needsRecheck = true
                        viewModel.partialApply = true
                        viewModel.selectedItem = null
                        val answer = viewModel.answer
                        // The item is removed from the answer's items by inequality, so every
                        // equal entry goes too; a null item list stays null.
                        viewModel.answer = answer?.withItems(answer.items?.filter { it != item })
                        val replacer = viewModel.textReplacer
                        val length = originalText.length
                        val end = item.oldEnd
                        // Offsets past the end of the text are clamped to its length; for example,
                        // oldEnd 12 on a 10-character text gives an empty suffix.
                        var suffix = originalText.substring(if (end > length) length else end)
                        val start = item.oldStart
                        // The cursor lands at oldStart plus the replacement's width; for example,
                        // oldStart 4 and replacement 0..3 give a cursor of 7, or 8 when the suffix
                        // was empty.
                        var cursor = item.replacementEnd - item.replacementStart + start
                        // An empty tail becomes a single space with the cursor after it
                        if (suffix.length == 0) {
                            cursor++
                            suffix = " "
                        }
                        val prefixEnd = item.oldStart
                        val newText = originalText.substring(0, if (prefixEnd <= length) prefixEnd else length) + filteredType + suffix
                        // replaceText receives the whole rebuilt text and the cursor. Its result
                        // may be null: it is stored as is in resultText and logged as an empty
                        // string.
                        val result = replacer.editor.value.replaceText(newText, cursor, true)?.toString()
                        viewModel.resultText = result
                        val textToLog = result ?: ""
                        viewModel.analytics.logChange(originalText, 803, 1, textToLog)
                        val tracker = viewModel.tracker
                        tracker.track(RemoveAction.CLICKED)
                        // Unlike logChange above, trackText receives resultText as is, which may
                        // be null.
                        tracker.trackText(RemoveMode, 1, originalText, viewModel.resultText)
                    }
                }
                p.aiAssistant.onPanelClicked(p.view)
                return
            }

            else -> {
                val p = panel as SuggestPanelPresenter
                // Any kind outside 0 to 6 lands here. A pending congratulate job is cancelled and
                // cleared before the congratulate feature is opened with the suggest source.
                p.isCongratulating = false
                p.congratulateJob?.cancel()
                p.congratulateJob = null
                p.clearSuggestMode()
                val source = p.suggestModeSource
                val params = EventParams.paramsOf(EventParams.pairsOf("features", "congratulate", "source", "suggest"), "suggest_clicked")
                source.reporter.report("ai", params)
                source.callbacks.host.openAiFeature(SuggestSource.SUGGEST, CongratulateFeature)
                p.aiAssistant.onPanelClicked(p.view)
                return
            }
        }
    }
}
