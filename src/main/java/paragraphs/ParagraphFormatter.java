package paragraphs;

import kotlin.jvm.functions.Function1;

/** Writes a paragraph as its character range, "[start, end)", for debug messages. */
public final class ParagraphFormatter {
    public static final Function1<Object, CharSequence> formatter =
            paragraph -> "[" + ((LineBox) paragraph).startIndex + ", " + ((LineBox) paragraph).endIndex + ")";

    private ParagraphFormatter() {
    }
}
