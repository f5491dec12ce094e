/*
 * EditorSession in which every method does nothing, returns its input, or returns a fixed value.
 * transformText echoes its text, and splitTokens gives the shared empty list. currentState,
 * getCandidate and getSuggestions return null, so callers reaching this engine through
 * SwitchingSuggestEngine must handle null there. The session id is a fixed string, and
 * indexOfToken is 0 for any text.
 */
package suggest.provider;

import app.di.HybridHolder;
import app.input4.EditorSession;
import app.ime.PrevWords;
import app.keyboard3.KeyResult;
import app.locale.LocaleList2;
import com.android.inputmethod.latin.LatinIME;
import app.state3.InputText;
import kotlin.collections.EmptyList;
import cursor.Cursor2;
import keyboard.suggest.SuggestionInfo;
import keyboard.suggest.WordList;
import text.lang.SuggestionOptions;

import java.util.List;

public final class NoOpSuggestEngine implements EditorSession {
    @Override
    public final void release() {
    }

    @Override
    public final SuggestionInfo openSession(int kind, String text, boolean flag) {
        // Builds the info from zeros, the given text and an empty string, whatever kind and flag
        // are.
        return new SuggestionInfo(0, 0, 0L, text, "");
    }

    @Override
    public final void applyChanges(LatinIME appComponent, LocaleList2 localeList, boolean flag, boolean flag1, LatinIME appComponent1) {
        // The one call with a side effect: the last component is set inactive, and the first
        // component and the locale list are left untouched.
        appComponent1.setActive(false);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final String transformText(String text) {
        return text;
    }

    @Override
    public final List splitTokens(String text) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isComposing() {
        return false;
    }

    @Override
    public final LocaleList2 currentState() {
        return null;
    }

    @Override
    public final KeyResult createSearchRequest(int first, int second, long timestamp, String query, PrevWords prevWords, List list, String extra, HybridHolder holder) {
        return new KeyResult(null, false);
    }

    @Override
    public final Cursor2 createCompletionRequest(String query, PrevWords prevWords, long timestamp, int first, int second, String extra, HybridHolder holder) {
        // Returns a new object on each call rather than a shared one.
        return new Cursor2(3);
    }

    @Override
    public final WordList createTextEditor(InputText inputText, PrevWords prevWords, String query, SuggestionOptions languageInfo, String extra, int first, int second, int third, long timestamp, int fourth, boolean flag) {
        return new WordList(false);
    }

    @Override
    public final String getSessionId() {
        // The same literal on every call, whatever text has been seen.
        return "ru";
    }

    @Override
    public final void commitText(String text) {
    }

    @Override
    public final WordList getCandidate(int index) {
        return null;
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final int indexOfToken(String text) {
        return 0;
    }

    @Override
    public final List getSuggestions() {
        return null;
    }

    @Override
    public final void flushPending() {
    }

    @Override
    public final void removeWord(String text) {
    }

    @Override
    public final void commit() {
    }

    @Override
    public final void setComposingText(String text) {
    }
}
