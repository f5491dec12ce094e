/*
 * EditorSession that forwards each call to one of two engines, chosen anew on every call by
 * currentEngine. The MainDictionary is used while flags.check() is true, and the NoOpSuggestEngine
 * otherwise. Because the choice is not remembered, a sequence such as openSession, then
 * setComposingText, then commit can reach different engines if the check changes in between. State
 * built up in one engine does not carry over to the other. detectKey and the two extra
 * getSuggestions overloads call the overridden methods, so they switch engines the same way.
 */
package suggest.provider;

import app.di.HybridHolder;
import app.input4.EditorSession;
import app.ime.PrevWords;
import app.keyboard3.KeyResult;
import app.locale.LocaleList2;
import com.android.inputmethod.latin.LatinIME;
import app.state3.InputText;
import app.state3.InputTypeCheck;
import cursor.Cursor2;
import keyboard.suggest.SuggestionInfo;
import keyboard.suggest.WordList;
import text.lang.SuggestionOptions;

import java.util.List;

public final class SwitchingSuggestEngine implements EditorSession {
    /**
     * Consulted on every forwarded call; its check() result is never cached here.
     */
    public final InputTypeCheck flags;
    public final MainDictionary onlineEngine;
    public final NoOpSuggestEngine offlineEngine;

    public SwitchingSuggestEngine(InputTypeCheck flags, MainDictionary onlineEngine, NoOpSuggestEngine offlineEngine) {
        this.flags = flags;
        this.onlineEngine = onlineEngine;
        this.offlineEngine = offlineEngine;
    }

    @Override
    public final void release() {
        // Like every forwarded call, this reaches only the engine selected at this moment.
        currentEngine().release();
    }

    @Override
    public final SuggestionInfo openSession(int kind, String text, boolean flag) {
        return currentEngine().openSession(kind, text, flag);
    }

    @Override
    public final void applyChanges(LatinIME appComponent, LocaleList2 localeList, boolean flag, boolean flag1, LatinIME appComponent1) {
        currentEngine().applyChanges(appComponent, localeList, flag, flag1, appComponent1);
    }

    @Override
    public final void reset() {
        currentEngine().reset();
    }

    @Override
    public final String transformText(String text) {
        return currentEngine().transformText(text);
    }

    @Override
    public final List splitTokens(String text) {
        return currentEngine().splitTokens(text);
    }

    @Override
    public final boolean isComposing() {
        return currentEngine().isComposing();
    }

    @Override
    public final LocaleList2 currentState() {
        return currentEngine().currentState();
    }

    @Override
    public final KeyResult createSearchRequest(int first, int second, long timestamp, String query, PrevWords prevWords, List list, String extra, HybridHolder holder) {
        return currentEngine().createSearchRequest(first, second, timestamp, query, prevWords, list, extra, holder);
    }

    @Override
    public final Cursor2 createCompletionRequest(String query, PrevWords prevWords, long timestamp, int first, int second, String extra, HybridHolder holder) {
        return currentEngine().createCompletionRequest(query, prevWords, timestamp, first, second, extra, holder);
    }

    /** createSearchRequest under the key detector's name (KeyDetector). */
    public final KeyResult detectKey(int first, int second, long timestamp, String query, PrevWords prevWords, List list, String extra, HybridHolder holder) {
        // Calls the override rather than an engine directly, so the engine is still chosen by
        // currentEngine at call time.
        return createSearchRequest(first, second, timestamp, query, prevWords, list, extra, holder);
    }

    /** createCompletionRequest under the key detector's name (KeyDetector). */
    public final Cursor2 getSuggestions(String query, PrevWords prevWords, long timestamp, int first, int second, String extra, HybridHolder holder) {
        return createCompletionRequest(query, prevWords, timestamp, first, second, extra, holder);
    }

    /** The suggestion request under SuggestionTask's name: the current engine's createTextEditor. */
    public final WordList getSuggestions(InputText inputText, PrevWords prevWords, String query, SuggestionOptions options, String extra, int first, int second, int third, long timestamp, int fourth, boolean flag) {
        // Same routing as createTextEditor. On the NoOpSuggestEngine it yields a new WordList
        // built with false.
        return createTextEditor(inputText, prevWords, query, options, extra, first, second, third, timestamp, fourth, flag);
    }

    @Override
    public final WordList createTextEditor(InputText inputText, PrevWords prevWords, String query, SuggestionOptions languageInfo, String extra, int first, int second, int third, long timestamp, int fourth, boolean flag) {
        return currentEngine().createTextEditor(inputText, prevWords, query, languageInfo, extra, first, second, third, timestamp, fourth, flag);
    }

    @Override
    public final String getSessionId() {
        // While the check is false this is the fixed string from NoOpSuggestEngine.
        return currentEngine().getSessionId();
    }

    @Override
    public final void commitText(String text) {
        currentEngine().commitText(text);
    }

    @Override
    public final WordList getCandidate(int index) {
        return currentEngine().getCandidate(index);
    }

    @Override
    public final void destroy() {
        // Only the currently selected engine receives destroy.
        currentEngine().destroy();
    }

    @Override
    public final int indexOfToken(String text) {
        return currentEngine().indexOfToken(text);
    }

    @Override
    public final List getSuggestions() {
        // Can return null when the NoOpSuggestEngine is selected.
        return currentEngine().getSuggestions();
    }

    @Override
    public final void flushPending() {
        currentEngine().flushPending();
    }

    @Override
    public final void removeWord(String text) {
        currentEngine().removeWord(text);
    }

    @Override
    public final void commit() {
        currentEngine().commit();
    }

    /**
     * Evaluates flags.check() on every call. For example, with the check true a call reaches the
     * MainDictionary, and if the check turns false the next call reaches the NoOpSuggestEngine.
     */
    public final EditorSession currentEngine() {
        InputTypeCheck flags = this.flags;
        return flags.check() ? this.onlineEngine : this.offlineEngine;
    }

    @Override
    public final void setComposingText(String text) {
        currentEngine().setComposingText(text);
    }
}
