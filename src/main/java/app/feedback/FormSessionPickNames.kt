package app.feedback

import keyboard.suggest.SuggestedWord

// The key handler, its service, switcher and typing session under the names the suggestion pick
// (FormSession.onSuggestionPicked) uses; each one is the member that holds it.

/** The service the key handler works for (InputKeyHandler.host). */
internal val ime.keyboard.InputKeyHandler.component: Any? get() = host

/** The layout switcher the key handler was built with (InputKeyHandler.inputState). */
internal val ime.keyboard.InputKeyHandler.keyboardSwitcher: Any? get() = inputState

/** Where the key handler's events go: the service's input handler (InputKeyHandler.listener). */
internal val ime.keyboard.InputKeyHandler.eventSink: Any? get() = listener

/** The typing session that handles the keyboard's actions (the one registered for the service; null before). */
internal fun com.android.inputmethod.latin.LatinIME.getKeyboardActionListener(): PickSession? = PickSession.of(this)

/** The editor the keyboard types into now. */
internal fun com.android.inputmethod.latin.LatinIME.editorInfo(): android.view.inputmethod.EditorInfo? = getEditorInfo()

/** The keyboard window's state for the current input. */
internal fun com.android.inputmethod.latin.LatinIME.inputState(): app.keyboard3.KeyboardWindowState? = keyboardWindow

/** The main keyboard view (null before the keyboard is shown). */
internal fun app.keyboard3.KeyboardSwitcher.keyboardView(): ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView? = keyboardView

/** After a pick: the shift state follows the editor now (the editor and window state are the service's current ones). */
@Suppress("UNUSED_PARAMETER")
internal fun app.keyboard3.KeyboardSwitcher.updateState(editorInfo: android.view.inputmethod.EditorInfo?, windowState: Any?) =
    refreshShiftState()

/** The keyboard view is drawn again. */
internal fun app.keyboard3.KeyboardSwitcher.invalidate() {
    keyboardView?.invalidate()
}

/** The service's input handler refreshes the strip and the keyboard on its next loop pass. */
internal fun ime.InputHandler.refresh() = postRefresh(false)

/** update(refreshPreview) with the flag as the decompiled call passes it (0 = false). */
internal fun ime.InputHandler.update(refreshPreview: Int) = update(refreshPreview != 0)

/** The last word committed: state 1 = to go to the history, active = it can still be reverted. */
internal var ime.CommittedWord.status: Int
    get() = state
    set(value) { state = value }
internal var ime.CommittedWord.active: Boolean
    get() = revertible
    set(value) { revertible = value }

/** The word came whole from a gesture; it was taken up again from the editor. */
internal val app.state3.InputText.isBatchMode: Boolean get() = wholeWord
internal fun app.state3.InputText.isResumed(): Boolean = active

/** The session's events: a pick of the strip is one suggestionPicked. */
@Suppress("UNUSED_PARAMETER")
internal fun suggestions.SessionReporter.logBatchPick(length: Int) = events.suggestionPicked.send()
@Suppress("UNUSED_PARAMETER")
internal fun suggestions.SessionReporter.logManualPick(typedWord: String, word: String) = events.suggestionPicked.send()
@Suppress("UNUSED_PARAMETER")
internal fun suggestions.SessionReporter.logEvent(annotated: Any?) = events.voicePicked.send()

/** The strip: neutral = no suggestion shown (the empty list). */
internal fun com.android.inputmethod.latin.LatinIME.setNeutral() = showSuggestions(keyboard.suggest.SuggestedWords.EMPTY)

/** The editor's completion that the suggestion stands for (kind 6). */
internal val SuggestedWord.completionInfo: android.view.inputmethod.CompletionInfo? get() = completion

/** Whether a space goes after the picked word: not when a word follows the cursor right away. */
internal fun app.state3.ExtractingInputConnection.shouldAppendSpace(rules: text.lang.PunctuationRules): Boolean =
    !touchesWordAfter(rules)
