package app.feedback

import com.android.inputmethod.latin.LatinIME
import keyboard.suggest.SuggestedWord
import keyboard.suggest.SuggestedWords
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * What a pick of the suggestion strip (FormSession.onSuggestionPicked) needs of the service's typing
 * session, under the pick's names. The session class that has these members (suggestions.KeyboardSession)
 * is out of the build, so the session reaches the pick through this interface: it implements it and
 * registers itself for its service ([register]); a service with no registered session makes the pick a no-op.
 */
interface PickSession {
    /** Spans waiting to be applied to the composing text; a pick drops them. */
    val pendingSpans: MutableList<*>
    /** The last word committed (state 1 = to go to the history, active = it can still be reverted). */
    val lastComposed: ime.CommittedWord
    /** The composing word. */
    val wordComposer: app.state3.InputText
    /** The composing word (the same object as [wordComposer]). */
    val composer: app.state3.InputText get() = wordComposer
    /** Whether suggestions still wait to be shown for the composing word. */
    var hasPendingCommit: Boolean
    /** The session's events. */
    val statsLogger: suggestions.SessionReporter
    /** The editor connection the session types into. */
    val connection: app.state3.ExtractingInputConnection
    /** The automatic-space state: 4 = a space goes before the next picked word, 0 = none. */
    var spaceState: Int
    /** The suggestion list of the session. */
    var suggestedWords: SuggestedWords
    /** The strip (the service shows the suggestions). */
    val suggestionStrip: LatinIME
    /** The current languages. */
    val localeProvider: ime.LocaleProvider
    /** The service's input handler (the session's message handler). */
    val inputHandler: Any?

    fun addToHistory(word: String)
    /** The session's commit notice. */
    fun notifyCommitted(word: String)
    /** The pick's report: a correction of the typed word by the picked suggestion (type 2 manual, 6 gesture). */
    fun reportPick(context: app.keyboard3.KeyboardWindowState, type: Int, typedWord: String, suggestion: SuggestedWord)
    /** A space before the picked word, as the auto-space does. */
    fun insertAutomaticSpace(context: app.keyboard3.KeyboardWindowState)
    fun resetComposingState(clearLastWord: Boolean)
    /** Commits the picked word; an empty commit info is a plain commit. */
    fun commitChosenWord(
        context: app.keyboard3.KeyboardWindowState, text: String, type: Int, separator: String, commitInfo: app.util2.AndroidUtils,
    )

    companion object {
        private val sessions = WeakHashMap<LatinIME, WeakReference<PickSession>>()

        /** The typing session registers itself for its service when it is made. */
        @JvmStatic
        fun register(service: LatinIME, session: PickSession) = synchronized(sessions) { sessions[service] = WeakReference(session) }

        @JvmStatic
        fun of(service: LatinIME): PickSession? = synchronized(sessions) { sessions[service]?.get() }
    }
}
