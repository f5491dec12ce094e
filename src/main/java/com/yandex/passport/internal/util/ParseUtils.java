package com.yandex.passport.internal.util;

/**
 * Text helpers of the account SDK's reports, and the process component's provider of the hash
 * encoder (instance: a javax.inject.Provider that makes a new HashEncoder on each get).
 */
public final class ParseUtils implements javax.inject.Provider<HashEncoder> {
    public static final ParseUtils instance = new ParseUtils();

    /** How many characters of a token stay visible at each end when it is masked. */
    private static final int VISIBLE_CHARS = 2;

    private ParseUtils() {
    }

    @Override
    public HashEncoder get() {
        return new HashEncoder();
    }

    /**
     * The token with all but its first and last characters replaced by '*', so that a report never
     * carries a whole token; null stays null, and a token too short to keep both ends is masked
     * whole.
     */
    public static String maskToken(String token) {
        if (token == null) {
            return null;
        }
        int length = token.length();
        StringBuilder masked = new StringBuilder(length);
        if (length <= VISIBLE_CHARS * 2) {
            for (int i = 0; i < length; i++) {
                masked.append('*');
            }
            return masked.toString();
        }
        masked.append(token, 0, VISIBLE_CHARS);
        for (int i = VISIBLE_CHARS; i < length - VISIBLE_CHARS; i++) {
            masked.append('*');
        }
        masked.append(token, length - VISIBLE_CHARS, length);
        return masked.toString();
    }

    /**
     * The workaround for the text fields of Meizu's system below API 28, which fails to lay out an
     * edit text that carries its own hint inside a TextInputLayout: every such hint in the view tree
     * is moved from the edit text to its layout, which shows it the same way.
     */
    public static void applyMeizuWorkaround(android.view.View view) {
        if (view instanceof com.google.android.material.textfield.TextInputLayout) {
            com.google.android.material.textfield.TextInputLayout layout = (com.google.android.material.textfield.TextInputLayout) view;
            android.widget.EditText editText = layout.getEditText();
            if (editText != null && editText.getHint() != null) {
                layout.setHint(editText.getHint());
                editText.setHint(null);
            }
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyMeizuWorkaround(group.getChildAt(i));
            }
        }
    }
}
