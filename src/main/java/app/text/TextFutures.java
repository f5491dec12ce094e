package app.text;

import androidx.core.text.PrecomputedTextCompat;

import java.util.concurrent.Future;

/** Text laid out ahead on a background thread for a text view (PrecomputedTextCompat's future, default executor). */
public final class TextFutures {
    private TextFutures() {
    }

    public static Future<PrecomputedTextCompat> create(CharSequence text, PrecomputedTextCompat.Params params) {
        return PrecomputedTextCompat.getTextFuture(text, params, null);
    }
}
