package app.input3;

import paint.PaintUtils;

import richtext.TextOffset;

/**
 * The text of a field being edited by the input method, with its selection and its composing
 * region (none: -1, -1). Edit commands change it; the processor reads a new value from it.
 */
public final class EditingBuffer {
    public final TextBuffer text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    /** selection is a packed range (TextOffset). */
    public EditingBuffer(String text, long selection) {
        this.text = new TextBuffer(text);
        setSelection(TextOffset.getMin(selection), TextOffset.getMax(selection));
    }

    /** Sets the selection; both ends must lie in the text. */
    public void setSelection(int start, int end) {
        int length = text.length();
        if (start < 0 || start > length || end < 0 || end > length) {
            throw new IndexOutOfBoundsException("selection (" + start + ", " + end + ") is out of bounds, text length " + length);
        }
        if (start > end) {
            throw new IllegalArgumentException("Do not set reversed range: " + start + " > " + end);
        }
        selectionStart = start;
        selectionEnd = end;
    }

    /** The composing region, or null when there is none. */
    public TextOffset getComposition() {
        if (compositionStart == -1) {
            return null;
        }
        return new TextOffset(PaintUtils.packRange(compositionStart, compositionEnd));
    }

    /** The char at index of the buffer's text (the surrogate-aware deletes read the pairs around the cursor). */
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
