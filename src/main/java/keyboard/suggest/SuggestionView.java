/*
 * View contract: clear it, fetch its SuggestionCallback, and notify it of a word.
 */
package keyboard.suggest;

public interface SuggestionView {
    void clear();

    SuggestionCallback getCallback();

    void notifyWord(String word);
}
