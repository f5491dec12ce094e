package bidi;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

/**
 * Tells a text's direction by its first strong character; defaultCheck falls back to
 * left-to-right when it finds none.
 */
public final class TextDirectionCheck {
    public static final TextDirectionCheck defaultCheck =
            new TextDirectionCheck(TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR);

    private final TextDirectionHeuristicCompat heuristic;

    private TextDirectionCheck(TextDirectionHeuristicCompat heuristic) {
        this.heuristic = heuristic;
    }

    /** Judges the first length characters of text. */
    public boolean isRtl(CharSequence text, int length) {
        return heuristic.isRtl(text, 0, length);
    }
}
