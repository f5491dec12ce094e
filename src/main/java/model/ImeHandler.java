package model;

import android.os.Looper;

import keyboard.suggest.SuggestedWords;
import messaging.MessageSink;

/**
 * What KeyboardSession asks of the service's handler besides its numbered messages: show a list of
 * suggestions and update the shift state after the text changed. ime.InputHandler implements it.
 */
public abstract class ImeHandler extends MessageSink {
    protected ImeHandler(Looper looper) {
        super(looper);
    }

    /** Shows the list in the suggestion strip; only the newest pending list is kept. */
    public abstract void showSuggestions(SuggestedWords results);

    /** Updates the keyboard's shift state from the cursor: right away, or once the text settles (100 ms). */
    public abstract void updateShiftState(boolean now);
}
