/*
 * Brings the fragment's availability state in step with the text input controller's flag; both run
 * and syncAvailability lead to the same update.
 */
package app.keyboard2;

import app.input.TextInputController;
import handler.UpdateListener;
import ime.keyboard.InputKeyHandler;
import app.jallezo.TextInputSession;

public final class StateUpdater implements UpdateListener, suggest.view.StateRunnable {
    public final KeyboardFragment fragment;

    public StateUpdater(KeyboardFragment keyboardFragment) {
        this.fragment = keyboardFragment;
    }

    /** The search dialog settled (expanded or collapsed): the availability is brought in step again. */
    @Override
    public void run(boolean expanded) {
        syncAvailability();
    }

    public void syncAvailability() {
        KeyboardFragment keyboardFragment = this.fragment;
        // Each sync first releases the media overlay, then requires an input handler (throwing
        // IllegalArgumentException when it is absent), and only then reads the flag.
        keyboardFragment.releaseMediaOverlay();
        InputKeyHandler inputKeyHandler = keyboardFragment.keyboardService.inputHandler;
        if (inputKeyHandler == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The flag is reached through cornerPath and its listener, which must be a
        // TextInputSession and a TextInputController for the casts to pass.
        boolean available = ((TextInputController) ((TextInputSession) inputKeyHandler.cornerPath).listener).flag;
        keyboardFragment.availabilityState.update(available);
    }
}
