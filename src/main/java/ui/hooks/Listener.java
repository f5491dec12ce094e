/*
 * Four callbacks: start, stop, clear, and onEvent taking a StateConsumer.
 */
package ui.hooks;

import app.keyboard2.StateConsumer;

public interface Listener {
    void clear();

    void onEvent(StateConsumer stateConsumer);

    void onStart();

    void onStop();
}
