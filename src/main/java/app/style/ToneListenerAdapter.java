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

    /** A tone picked in the menu goes to the tab through the adapter's selectedTone. */
    @Override
    public void onCongratulationToneChanged(ru.yandex.androidkeyboard.ai.assistant.CongratulationTone tone) {
        if (adapter.selectedTone != null) {
            adapter.selectedTone.invoke(tone.ordinal());
        }
    }
}
