/*
 * Mutable record that pairs a fixed LatinIME state and KeyboardSwitcher with an active flag and a
 * candidate start and end range that callers set directly.
 */
package app.input4;

import app.keyboard3.KeyboardSwitcher;
import com.android.inputmethod.latin.LatinIME;

public final class EditorSessionState {

    public final LatinIME state;

    public final KeyboardSwitcher settingsRef;

    public boolean active;

    public int candidateStart;

    public int candidateEnd;

    public EditorSessionState(LatinIME appState, KeyboardSwitcher settings) {
        this.state = appState;
        this.settingsRef = settings;
    }
}
