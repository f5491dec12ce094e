package app.text;

import kotlin.text.StringsKt;

/** Text helpers (Kotlin's String.replace for Java callers; the voice input's session id). */
public final class Texts {
    private Texts() {
    }

    /** The text with every occurrence of oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
