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

/** The typing session that handles the keyboard's actions (the service's input session). */
internal fun com.android.inputmethod.latin.LatinIME.getKeyboardActionListener(): suggestions.KeyboardSession = inputSession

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
internal val suggestions.KeyboardSession.lastComposed: ime.CommittedWord get() = lastCommittedWord
internal var ime.CommittedWord.status: Int
    get() = state
    set(value) { state = value }
internal var ime.CommittedWord.active: Boolean
    get() = revertible
    set(value) { revertible = value }

/** The session's history and commit notice under the pick's names. */
internal fun suggestions.KeyboardSession.notifyCommitted(word: String) = onWordCommitted(word)

/** The composing word (the same object as wordComposer). */
internal val suggestions.KeyboardSession.composer: app.state3.InputText get() = wordComposer

/** Whether suggestions still wait to be shown for the composing word. */
internal var suggestions.KeyboardSession.hasPendingCommit: Boolean
    get() = suggestionsPending
    set(value) { suggestionsPending = value }

/** The word came whole from a gesture; it was taken up again from the editor. */
internal val app.state3.InputText.isBatchMode: Boolean get() = wholeWord
internal fun app.state3.InputText.isResumed(): Boolean = active

/** The session's events: a pick of the strip is one suggestionPicked. */
internal val suggestions.KeyboardSession.statsLogger: suggestions.SessionReporter get() = reporter
@Suppress("UNUSED_PARAMETER")
internal fun suggestions.SessionReporter.logBatchPick(length: Int) = events.suggestionPicked.send()
@Suppress("UNUSED_PARAMETER")
internal fun suggestions.SessionReporter.logManualPick(typedWord: String, word: String) = events.suggestionPicked.send()
@Suppress("UNUSED_PARAMETER")
internal fun suggestions.SessionReporter.logEvent(annotated: Any?) = events.voicePicked.send()

/** The pick's report: a correction of the typed word by the picked suggestion (type 2 manual, 6 gesture). */
internal fun suggestions.KeyboardSession.reportPick(context: app.keyboard3.KeyboardWindowState, type: Int, typedWord: String, suggestion: SuggestedWord) =
    reportCorrection(context, type, typedWord, suggestion)

/** A space before the picked word, as the auto-space does. */
internal fun suggestions.KeyboardSession.insertAutomaticSpace(context: app.keyboard3.KeyboardWindowState) = insertAutoSpace(context)

/** The suggestion list of the session. */
internal var suggestions.KeyboardSession.suggestedWords: keyboard.suggest.SuggestedWords
    get() = suggestions
    set(value) { suggestions = value }

/** The strip: neutral = no suggestion shown (the empty list). */
internal val suggestions.KeyboardSession.suggestionStrip: com.android.inputmethod.latin.LatinIME get() = service
internal fun com.android.inputmethod.latin.LatinIME.setNeutral() = showSuggestions(keyboard.suggest.SuggestedWords.EMPTY)

/** The service's input handler (the session's message handler). */
internal val suggestions.KeyboardSession.inputHandler: Any? get() = handler

/** Commits the picked word; no commit info is given (the optional value is empty): a plain commit. */
@Suppress("UNUSED_PARAMETER")
internal fun suggestions.KeyboardSession.commitChosenWord(
    context: app.keyboard3.KeyboardWindowState, text: String, type: Int, separator: String, commitInfo: app.util2.AndroidUtils,
) = commitChosenWord(context, text, type, separator, commit.DefaultCommitInfo())

/** The editor's completion that the suggestion stands for (kind 6). */
internal val SuggestedWord.completionInfo: android.view.inputmethod.CompletionInfo? get() = completion

/** Whether a space goes after the picked word: not when a word follows the cursor right away. */
internal fun app.state3.ExtractingInputConnection.shouldAppendSpace(rules: text.lang.PunctuationRules): Boolean =
    !touchesWordAfter(rules)
