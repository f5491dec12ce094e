/*
 * Input command that deletes a number of UTF-16 chars before the selection start and after the
 * selection end of an EditingBuffer, clamping each range at the text edges. It then moves the
 * selection left by the number of chars removed before it.
 */
package app.input3;

import androidx.compose.ui.internal.InlineClassHelperKt;

public final class DeleteSurroundingTextCommand implements ConfigHolder {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    /**
     * Both lengths count chars, not code points, and must be zero or more.
     */
    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        boolean valid = true;
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            valid = false;
        }
        if (!valid) {
            InlineClassHelperKt.throwIllegalArgumentException("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    /**
     * Worked example: text length 6, selection [2,5], lengths 4 and 3. The end 8 is clamped to 6,
     * so [5,6) is removed. The start 2-4=-2 is clamped to 0, so [0,2) is removed, and the
     * selection becomes [0,3].
     */
    @Override // app.input3.ConfigHolder
    public final void apply(EditingBuffer editingBuffer) {
        int selectionEnd = editingBuffer.selectionEnd;
        int after = this.lengthAfterCursor;
        int end = selectionEnd + after;
        TextBuffer text = editingBuffer.text;
        // fall back to the text length when the addition overflows
        if (((selectionEnd ^ end) & (after ^ end)) < 0) {
            end = text.length();
        }
        int min = Math.min(end, text.length());
        // The text after the selection is removed first, so the offsets before it, including
        // selectionStart, stay valid for the second removal.
        text.replace(editingBuffer.selectionEnd, min, "");
        int start = editingBuffer.selectionStart;
        int selectionStart = start - this.lengthBeforeCursor;
        // clamp to zero when the subtraction overflows
        if (((start ^ selectionStart) & (this.lengthBeforeCursor ^ start)) < 0) {
            selectionStart = 0;
        }
        int from = Math.max(0, selectionStart);
        text.replace(from, start, "");
        // The selection moves left by the count of chars removed before it.
        editingBuffer.setSelection(from, editingBuffer.selectionEnd - (start - from));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand deleteSurroundingTextCommand = (DeleteSurroundingTextCommand) obj;
        return this.lengthBeforeCursor == deleteSurroundingTextCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Matches equals, because both fields feed the hash.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        return Converters.appendIntAndChar(sb, this.lengthAfterCursor, ')');
    }
}
