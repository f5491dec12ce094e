package bidi;

import androidx.core.text.BidiFormatter;

/**
 * The shared bidi formatter for the default locale.
 */
public final class BidiHelper {
    private BidiHelper() {
    }

    public static BidiFormatter getInstance() {
        return BidiFormatter.getInstance();
    }
}
