package app.holder;

import android.view.inputmethod.EditorInfo;

/**
 * The text that an editor had around the cursor when its input started (EditorInfo's initial
 * surrounding text, API 30 and later); null when the editor gave none.
 */
public final class EditorTextHelper {
    /** EditorInfo keeps at most this many characters on either side of the cursor. */
    public static final int MAX_LENGTH = 2048;

    private EditorTextHelper() {
    }

    public static CharSequence textBeforeCursor(EditorInfo editorInfo) {
        return editorInfo.getInitialTextBeforeCursor(MAX_LENGTH, 0);
    }

    public static CharSequence textAfterCursor(EditorInfo editorInfo) {
        return editorInfo.getInitialTextAfterCursor(MAX_LENGTH, 0);
    }
}
