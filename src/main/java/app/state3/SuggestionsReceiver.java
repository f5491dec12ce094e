package app.state3;

import keyboard.suggest.SuggestedWords;

/**
 * Where the words of one suggestion request go (SuggestionDispatcher.dispatch's callback): the
 * dispatcher's request number at delivery and the words the engine found. ThrottledResultSink
 * forwards them to the session; SuggestionDispatcher.noOpCallback drops them.
 */
public interface SuggestionsReceiver {
    void deliver(long requestId, SuggestedWords words);
}
