package app.modes;

import app.keyboard2.KeyboardFragment;

/**
 * Switches what fills the keyboard area by the host's mode code (1 translate, 2 clipboard, 3 search,
 * 4 quick settings, 5 speech, 6 AI assistant, 7 Alice search: SuggestModeTracker's codes); the voice
 * panel's buttons switch from voice input to another mode through it (LatinIME.modeSwitcher).
 */
public final class ModeSwitcher {
    public final KeyboardFragment host;

    public ModeSwitcher(KeyboardFragment host) {
        this.host = host;
    }

    public void switchTo(int mode) {
        host.setMode(mode);
    }
}
