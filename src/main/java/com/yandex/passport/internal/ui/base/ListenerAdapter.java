package com.yandex.passport.internal.ui.base;

import androidx.lifecycle.Observer;

/**
 * Observes an interaction's live data for an {@link InteractionCallback}.
 */
public final class ListenerAdapter implements Observer<Object> {

    public final InteractionCallback callback;

    public ListenerAdapter(InteractionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        callback.onValue(value);
    }
}
