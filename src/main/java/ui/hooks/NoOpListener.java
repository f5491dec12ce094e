/*
 * Listener whose four methods all do nothing. The single shared INSTANCE can be passed wherever a
 * Listener is required but no reaction is wanted.
 */
package ui.hooks;

import app.keyboard2.StateConsumer;

public final class NoOpListener implements Listener {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public void clear() {
    }

    @Override
    public void onEvent(StateConsumer stateConsumer) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
