package app.tasks;

import keyboard.suggest.SuggestionCallback;

/**
 * A source of suggestions that the keyboard hands typed words to: it is told each word, can be
 * reset, and gives the callback that takes the suggestions it makes.
 */
public interface TaskRunner {
    SuggestionCallback getSuggestionCallback();

    void notifyWord(String word);

    void reset();
}
