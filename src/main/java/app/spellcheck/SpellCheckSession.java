/*
 * Spell-checker session that reports no suggestions: every request gets a SuggestionsInfo with
 * attributes 0 and an empty array.
 */
package app.spellcheck;

import android.service.textservice.SpellCheckerService;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;

public final class SpellCheckSession extends SpellCheckerService.Session {
    /**
     * One empty array shared by all results.
     */
    public static final String[] EMPTY_SUGGESTIONS = new String[0];

    @Override
    public final void onCreate() {
    }

    @Override
    public final SuggestionsInfo onGetSuggestions(TextInfo textInfo, int i) {
        return new SuggestionsInfo(0, EMPTY_SUGGESTIONS);
    }
}
