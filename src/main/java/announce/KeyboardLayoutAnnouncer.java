package announce;

import android.util.SparseIntArray;
import android.view.View;

import ru.yandex.androidkeyboard.R;

/**
 * Remembers the layout last shown on the keyboard view, so that a layout change is announced to
 * accessibility services against it (MainKeyboardView.setKeyboard).
 */
public final class KeyboardLayoutAnnouncer {
    public final View view;
    /** The KeyboardInfo of the layout shown before; null before the first one. */
    public Object lastKeyboardId;
    /** A keyboard element (KeyboardInfo.mode) to the string naming it in "Showing %s keyboard". */
    public final SparseIntArray modeNames = new SparseIntArray();

    public KeyboardLayoutAnnouncer(final View view) {
        this.view = view;
        for (int element = 0; element <= 4; element++) {
            modeNames.put(element, R.string.a11y_mode_letters);
        }
        modeNames.put(5, R.string.a11y_mode_symbols);
        modeNames.put(6, R.string.a11y_mode_more_symbols);
        modeNames.put(7, R.string.a11y_mode_phone);
        modeNames.put(8, R.string.a11y_mode_phone_symbols);
        modeNames.put(9, R.string.a11y_mode_numbers);
    }
}
