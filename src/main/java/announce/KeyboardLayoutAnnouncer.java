package announce;

import android.view.View;

/**
 * Remembers the layout last shown on the keyboard view, so that a layout change is announced to
 * accessibility services against it (MainKeyboardView.setKeyboard).
 */
public final class KeyboardLayoutAnnouncer {
    public final View view;
    /** The KeyboardInfo of the layout shown before; null before the first one. */
    public Object lastKeyboardId;

    public KeyboardLayoutAnnouncer(final View view) {
        this.view = view;
    }
}
