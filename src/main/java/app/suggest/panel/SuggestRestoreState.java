package app.suggest.panel;

import keyboard.suggest.SuggestedWords;

/**
 * The suggestions that were shown when the keyboard's panels were hidden (KeyboardFragment.suggestState):
 * pendingItem is that list, and host.suggestionsView shows it again when the panels come back.
 */
public final class SuggestRestoreState {
    /** Where the restored suggestions are shown. */
    public interface SuggestionsView {
        void show(SuggestedWords words);
    }

    /** The owner of the suggestions strip. */
    public static final class Host {
        public final SuggestionsView suggestionsView;

        public Host(SuggestionsView suggestionsView) {
            this.suggestionsView = suggestionsView;
        }
    }

    public final Host host;
    /** The list to show again; null when there is none. */
    public SuggestedWords pendingItem;

    public SuggestRestoreState(Host host) {
        this.host = host;
    }
}
