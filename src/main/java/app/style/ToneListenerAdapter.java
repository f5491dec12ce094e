package app.style;

import ui.menu.ButtonAdapterListener;

/**
 * Listener handed to the tone menu; it only holds the owning adapter.
 */
public final class ToneListenerAdapter implements ButtonAdapterListener {
    public final ButtonsAdapter adapter;

    public ToneListenerAdapter(ButtonsAdapter adapter) {
        this.adapter = adapter;
    }
}
