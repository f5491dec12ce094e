package text;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.SuggestionSpan;
import android.text.style.URLSpan;

/**
 * Span checks and joins for the text around the cursor (the word range that the input handlers
 * build from the editor's text before, in and after the selection).
 */
public final class SpanTexts {
    private SpanTexts() {
    }

    /** Whether a link span lies over any char of text from start (inclusive) to end (exclusive). */
    public static boolean hasUrlSpans(CharSequence text, int start, int end) {
        if (!(text instanceof Spanned) || start >= end) {
            return false;
        }
        return ((Spanned) text).getSpans(start, end, URLSpan.class).length > 0;
    }

    /**
     * The parts joined into one text that keeps only their suggestion spans (those that do not
     * mark whole paragraphs), at the same places; all other spans are left behind.
     */
    public static CharSequence concatKeepingSuggestionSpans(CharSequence... parts) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        for (CharSequence part : parts) {
            if (part == null) {
                continue;
            }
            int offset = out.length();
            out.append(part.toString());
            if (part instanceof Spanned) {
                Spanned spanned = (Spanned) part;
                for (SuggestionSpan span : spanned.getSpans(0, part.length(), SuggestionSpan.class)) {
                    int flags = spanned.getSpanFlags(span);
                    if ((flags & Spanned.SPAN_PARAGRAPH) == Spanned.SPAN_PARAGRAPH) {
                        continue;
                    }
                    out.setSpan(span, offset + spanned.getSpanStart(span), offset + spanned.getSpanEnd(span), flags);
                }
            }
        }
        return out;
    }
}
