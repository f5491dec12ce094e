/*
 * Receives a finished suggestion batch for a keyboard session. It updates the session's delay
 * state, drops stale batches and posts the rest to the session's input handler. The creation time
 * and clearPending flag are fixed when the dispatcher builds the sink for a request.
 */
package suggestions;

import keyboard.suggest.SuggestedWords;

import android.os.SystemClock;

import app.state3.SuggestionsReceiver;

import ime.InputHandler;

import results.Failure;

import java.util.ArrayList;
import java.util.Locale;

public final class ThrottledResultSink implements SuggestionsReceiver {

    
    public final boolean clearPending;
    
    public final long createdAt;
    
    public final KeyboardSession owner;

    public ThrottledResultSink(KeyboardSession keyboardSession, long createdAt, boolean clearPending) {
        this.owner = keyboardSession;
        this.createdAt = createdAt;
        this.clearPending = clearPending;
    }

    
    
    @Override 
    public final void deliver(long sequence, SuggestedWords words) {
        KeyboardSession session = this.owner;
        long dt = SystemClock.uptimeMillis() - this.createdAt;
        // A sink made at 1000 ms that delivers at 1400 ms (400 ≥ 320) resets the delayed flag; one
        // delivering at 1200 ms does not. The reset happens before the stale check, so dropped
        // batches reset it too.
        if (dt >= 320) {
            Locale locale = Locale.US;
            session.delayTracker.setDelayed(false);
        }
        // results older than the latest urgent typing request are dropped
        if (sequence < session.scheduler.lastTypingSequence.get()) {
            return;
        }
        // Set for urgent-path requests. The rebuilt result keeps words, style, metadata and the
        // prediction flag but forces the third flag to false.
        if (this.clearPending) {
            SuggestedWords suggestedWords = SuggestedWords.EMPTY;
            ArrayList items = words.metadata;
            words = new SuggestedWords(words.words, words.typedWord, false, new Failure(), words.inputStyle, items, words.hasPrediction);
            session.suggestionsPending = false;
        }
        ((InputHandler) session.handler).postSuggestions(words);
    }
}
