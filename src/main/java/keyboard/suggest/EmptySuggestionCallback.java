/*
 * Implements SuggestionCallback with no behaviour: commits and removals do nothing.
 */
package keyboard.suggest;

import java.util.List;

public final class EmptySuggestionCallback implements SuggestionCallback {
    @Override // keyboard.suggest.SuggestionCallback
    public final void commitText(String word) {
    }

    @Override // keyboard.suggest.SuggestionCallback
    public final void removeWord(String word) {
    }

    @Override // keyboard.suggest.SuggestionCallback
    public final List getSuggestions() {
        // Returns null, not an empty list, so callers must check before iterating.
        return null;
    }
}
