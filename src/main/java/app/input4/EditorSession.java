/*
 * Declares a text-editing session that is also a suggestion callback and can be destroyed. It is
 * opened with a type, a text and a direction, and it receives state changes. It builds search,
 * completion and text-editor requests and exposes its id, candidates, tokens and composing status.
 * Only the contract is fixed here; the order and meaning of calls rest with each implementation.
 */
package app.input4;

import app.di.HybridHolder;
import app.ime.PrevWords;
import app.keyboard3.KeyResult;
import app.locale.LocaleList2;
import com.android.inputmethod.latin.LatinIME;
import app.state3.InputText;
import keyboard.suggest.SuggestionCallback;
import keyboard.suggest.SuggestionInfo;
import keyboard.suggest.WordList;
import app.lifecycle.Destroyable2;
import cursor.Cursor2;
import text.lang.SuggestionOptions;

import java.util.List;

public interface EditorSession extends Destroyable2, SuggestionCallback {

    void release();

    SuggestionInfo openSession(int type, String text, boolean isRtl);

    void applyChanges(
            LatinIME currentState, LocaleList2 trackInfo, boolean fullUpdate,
            boolean hasDisabledState, LatinIME lastState);

    void reset();

    String transformText(String text);

    /**
     * Returns a raw List, so the element type is unchecked and callers must cast each element.
     */
    List splitTokens(String str);

    boolean isComposing();

    LocaleList2 currentState();

    KeyResult createSearchRequest(
            int behavior, int startPos, long totalLen, String token,
            PrevWords prevWords, List s, String request, HybridHolder hybrid);

    Cursor2 createCompletionRequest(String action, PrevWords id, long lastAction, int mode,
                                    int cursor, String text, HybridHolder hybrid);

    WordList createTextEditor(InputText info, PrevWords context, String s, SuggestionOptions mode, String limit, int language, int typoCorrection, int request, long matchResult, int verificationResult, boolean editors);

    String getSessionId();

    WordList getCandidate(int index);

    int indexOfToken(String token);

    void flushPending();

    void commit();

    void setComposingText(String segment);
}
