package spans;

/**
 * Told of each emoji found while a text is scanned (emoji2's emoji processing callback):
 * setSpan gets the emoji's range and glyph and says whether scanning goes on; getSpannable gives
 * what the scan built.
 */
public interface SpanSetter {
    boolean setSpan(CharSequence text, int start, int end, SpanFlags emoji);

    Object getSpannable();
}
