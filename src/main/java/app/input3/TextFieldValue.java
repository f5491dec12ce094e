package app.input3;

import richtext.AnnotatedString;
import richtext.TextOffset;

/** A text field's content: its text, its selection (a packed range) and its composing region (or null). */
public final class TextFieldValue {
    public final AnnotatedString annotatedString;
    public final long selection;
    public final TextOffset composition;

    public TextFieldValue(AnnotatedString annotatedString, long selection, TextOffset composition) {
        this.annotatedString = annotatedString;
        int length = annotatedString.length();
        // Both ends are kept within the text, as an editor would clamp them.
        int start = Math.max(0, Math.min(TextOffset.getStart(selection), length));
        int end = Math.max(0, Math.min(TextOffset.getEnd(selection), length));
        this.selection = ((long) start << 32) | (end & 0xFFFFFFFFL);
        this.composition = composition;
    }

    /** The compiled defaults form: bit 2 of mask leaves the composition at null. */
    public TextFieldValue(String text, long selection, int mask) {
        this(new AnnotatedString(text), selection, null);
    }

    public String getText() {
        return annotatedString.text;
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + annotatedString + "', selection=" + TextOffset.describe(selection) + ", composition=" + composition + ')';
    }
}
