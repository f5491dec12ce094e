/*
 * Holds the blacklist screen's state: a mutable title plus the event reporter and shared state
 * holder that the presenter reads. destroy does nothing.
 */
package app.blacklist;

import app.inject.SharedStateHolder;

import app.metrics.EventReporter;

import app.lifecycle.Destroyable2;

public final class BlacklistModel implements Destroyable2 {
    public String title;
    public final EventReporter repository;
    public final SharedStateHolder listener;

    public BlacklistModel(EventReporter repository, SharedStateHolder listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public final void destroy() {
    }
}
