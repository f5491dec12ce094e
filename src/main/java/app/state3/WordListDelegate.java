/*
 * Suggestion callback that forwards word commits, suggestion lookups and word removals to the
 * service's current SwitchingSuggestEngine. The engine is read from the service on every call
 * rather than cached, so a replaced engine is picked up, and each method throws
 * IllegalArgumentException when the service has none.
 */
package app.state3;

import com.android.inputmethod.latin.LatinIME;

import java.util.List;
import keyboard.suggest.SuggestionCallback;
import suggest.provider.SwitchingSuggestEngine;

public final class WordListDelegate implements SuggestionCallback {
    public final LatinIME service;

    public WordListDelegate(LatinIME appComponent) {
        this.service = appComponent;
    }

    @Override // keyboard.suggest.SuggestionCallback
    public final void commitText(String text) {
        SwitchingSuggestEngine switchingSuggestEngine = this.service.suggestEngine;
        // A missing engine throws instead of silently dropping the commit.
        if (switchingSuggestEngine == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        switchingSuggestEngine.commitText(text);
    }

    @Override // keyboard.suggest.SuggestionCallback
    public final List getSuggestions() {
        SwitchingSuggestEngine switchingSuggestEngine = this.service.suggestEngine;
        if (switchingSuggestEngine == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return switchingSuggestEngine.getSuggestions();
    }

    @Override // keyboard.suggest.SuggestionCallback
    public final void removeWord(String word) {
        SwitchingSuggestEngine switchingSuggestEngine = this.service.suggestEngine;
        if (switchingSuggestEngine == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        switchingSuggestEngine.removeWord(word);
    }
}
