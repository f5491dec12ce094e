package app.state3;

import app.ime.PrevWords;
import keyboard.suggest.SuggestedWord;

/**
 * The last correction the session made, kept so that a delete right after it can take it back
 * (InputKeyHandler): the text now in the editor (committed) with the separator typed after it,
 * the word a revert puts back (replacement), the words before it and the suggestion it came from.
 * revertState is 0 with nothing reverted, 1 right after a delete reverted the correction, 2 after
 * a further delete; revertible turns false once the same correction may not be reverted again.
 */
public final class SuggestionState {
    public final String replacement;
    public final CharSequence committed;
    public final String separator;
    public final PrevWords context;
    public final SuggestedWord suggestedWord;
    public int revertState;
    public boolean revertible = true;

    public SuggestionState(String replacement, CharSequence committed, String separator, PrevWords context,
            SuggestedWord suggestedWord) {
        this.replacement = replacement;
        this.committed = committed;
        this.separator = separator;
        this.context = context;
        this.suggestedWord = suggestedWord;
    }
}
