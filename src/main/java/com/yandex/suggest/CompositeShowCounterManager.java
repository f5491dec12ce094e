package com.yandex.suggest;

import com.yandex.suggest.model.BaseSuggest;

import java.util.List;

/**
 * The show counters of one presenter session as one: b passes each shown container on to every
 * counter, a tells every counter that the session ended with that suggest chosen.
 */
public final class CompositeShowCounterManager {

    public final List<ShowCounterManager> managers;

    public CompositeShowCounterManager(List<ShowCounterManager> managers) {
        this.managers = managers;
    }

    /** The session ends; suggest is the chosen one or null. */
    public void a(BaseSuggest suggest) {
        for (ShowCounterManager manager : managers) {
            manager.finishSession(suggest);
        }
    }

    /** The shown suggests changed (null: none shown). */
    public void b(SuggestsContainer container) {
        for (ShowCounterManager manager : managers) {
            manager.onSuggestsUpdated(container);
        }
    }
}
