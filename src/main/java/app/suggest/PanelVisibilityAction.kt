/*
 * Decides, for one suggest-panel action kind, whether the panel should be shown, hidden or
 * switched to another suggest mode, and applies that through the keyboard's suggest panel
 * presenter. Both apply and canApply branch on kind. Kinds 0 and 1 rest on the predicates
 * isPanelNeeded and isPanelVisible, which read the keyboard's panel state and the editor's text,
 * while every other kind uses the selection check on source.
 */
package app.suggest

import app.ai2.AutocorrectController
import app.ime.InputReader
import app.input4.ExtractedTextProvider
import app.keyboard2.KeyboardFragment
import app.suggest.panel.SuggestModeHost
import app.suggest2.DefaultState
import app.suggest2.PinnedState

/**
 * For kinds 0 and 1, source must be an InputReader that is also an ExtractedTextProvider; for any
 * other kind it must be an AutocorrectController, or the casts throw.
 */
class PanelVisibilityAction(
    private val keyboard: KeyboardFragment,
    private val source: Any,
    private val kind: Int,
) : SuggestAction {

    override fun apply(i: Int) {
        when (kind) {

            0 -> {
                val needed = isPanelNeeded(i)
                val host = keyboard
                if (needed) {
                    host.suggestPanelPresenter.showSuggestions()
                } else {
                    val panelView = host.suggestPanelPresenter.view
                    // A pinned panel keeps its state; any other state is reset to DefaultState and
                    // re-rendered with the view's current options.
                    if (panelView.state != PinnedState) {
                        panelView.state = DefaultState
                        panelView.renderState(DefaultState, panelView.stateOptions)
                    }
                }
            }

            1 -> {
                val visible = isPanelVisible(i)
                val host = keyboard
                if (visible) {
                    host.hideSuggestionPanel()
                }
                // Runs whether or not the panel was hidden, so the mode list's visibility always
                // follows the predicate.
                host.suggestPanelPresenter.setModeListVisible(visible, false)
            }

            else -> {
                SuggestModeHost.setSuggestMode(
                    keyboard.suggestPanelPresenter,
                    (source as AutocorrectController).hasSpaceInSelection(),
                    1,
                )
            }
        }
    }

    override fun canApply(i: Int): Boolean {
        return when (kind) {
            // For each kind, canApply is the negation of the predicate that apply uses.
            0 -> !isPanelNeeded(i)
            1 -> !isPanelVisible(i)
            else -> !(source as AutocorrectController).hasSpaceInSelection()
        }
    }

    fun isPanelNeeded(i: Int): Boolean {
        val host = keyboard
        val clipboardPresenter = host.clipboardPresenter
        if (clipboardPresenter == null || !clipboardPresenter.isSuggestVisible()) return false
        if (host.suggestPanelPresenter.isPanelShown()) return false
        if (host.canShowPanels(false)) {
            val needed = i == 0 || i == 7
            if (!needed) return false
            val reader = source as InputReader
            // Example: with i = 7, one input session and extracted text "  ", the trimmed text is
            // empty, so the panel is needed; missing extracted text also counts as empty.
            val empty = if (host.keyboardService.inputSessionCount <= 1) {
                val ext = (reader as ExtractedTextProvider).getExtractedText(true)
                ext?.text?.let { it: CharSequence -> it.trim().isEmpty() } ?: true
            } else {
                !(reader as ExtractedTextProvider).hasText()
            }
            return empty
        }
        // Reached only when canShowPanels(false) is false; i and the text are not checked in that
        // case.
        return true
    }

    fun isPanelVisible(i: Int): Boolean {
        val host = keyboard
        // Same text check as isPanelNeeded, but gated only by shouldShowSuggestPanel, without the
        // clipboard presenter and shown-panel checks.
        return if (host.shouldShowSuggestPanel()) {
            if (host.canShowPanels(false)) {
                val needed = i == 0 || i == 7
                if (!needed) return false
                val reader = source as InputReader
                val empty = if (host.keyboardService.inputSessionCount <= 1) {
                    val ext = (reader as ExtractedTextProvider).getExtractedText(true)
                    ext?.text?.let { it: CharSequence -> it.trim().isEmpty() } ?: true
                } else {
                    !(reader as ExtractedTextProvider).hasText()
                }
                return empty
            }
            true
        } else false
    }
}
