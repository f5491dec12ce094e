package suggestions;

import app.state3.SuggestionsReceiver;
import keyboard.suggest.SuggestedWords;

/** A suggestion request whose words nobody waits for: they are dropped. */
public final class NoOpCallback implements SuggestionsReceiver {
    @Override
    public void deliver(long requestId, SuggestedWords words) {
    }
}
