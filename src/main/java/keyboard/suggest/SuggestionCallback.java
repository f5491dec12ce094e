/*
 * Callback for committing a word, removing a word and reading the current suggestion list.
 */
package keyboard.suggest;

import java.util.List;

public interface SuggestionCallback {
    void commitText(String word);

    List getSuggestions();

    void removeWord(String word);
}
