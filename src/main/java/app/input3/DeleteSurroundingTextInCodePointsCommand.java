/*
 * Input command like DeleteSurroundingTextCommand, but the lengths count code points. Each loop
 * walks outward one char at a time and takes one extra char whenever the step lands between a high
 * and a low surrogate, so a pair is never split. The counts are clamped at the text start and end,
 * and the selection then shifts left by the number of chars removed before it.
 */
package app.input3;

import androidx.compose.ui.internal.InlineClassHelperKt;

public final class DeleteSurroundingTextInCodePointsCommand implements ConfigHolder {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingTextInCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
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
     * deleteBefore and deleteAfter end up as char counts, which can be larger than the code-point
     * lengths asked for.
     */
    @Override // app.input3.ConfigHolder
    public final void apply(EditingBuffer editingBuffer) {
        int deleteBefore = 0;
        for (int i = 0; i < this.lengthBeforeCursor; i++) {
            deleteBefore++;
            int selectionStart = editingBuffer.selectionStart;
            // Reaching or passing the text start clamps the count to selectionStart, which removes
            // everything before the selection.
            if (selectionStart <= deleteBefore) {
                deleteBefore = selectionStart;
                break;
            }
            // Example: text "a" plus an emoji (2 chars), selectionStart 3, length 1. After one
            // step deleteBefore is 1, and the chars at 1 and 2 form a surrogate pair, so it
            // becomes 2 and [1,3) is removed.
            char lead = editingBuffer.charAt((selectionStart - deleteBefore) - 1);
            char trail = editingBuffer.charAt(editingBuffer.selectionStart - deleteBefore);
            // a surrogate pair counts as one code point
            if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
                deleteBefore++;
            }
        }
        int deleteAfter = 0;
        for (int i = 0; i < this.lengthAfterCursor; i++) {
            deleteAfter++;
            int position = editingBuffer.selectionEnd + deleteAfter;
            TextBuffer text = editingBuffer.text;
            // Reaching the text end clamps the count to the number of chars left after
            // selectionEnd. The pair check below is skipped then, because charAt at the end would
            // be out of range.
            if (position >= text.length()) {
                deleteAfter = text.length() - editingBuffer.selectionEnd;
                break;
            }
            char lead = editingBuffer.charAt((editingBuffer.selectionEnd + deleteAfter) - 1);
            char trail = editingBuffer.charAt(editingBuffer.selectionEnd + deleteAfter);
            if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
                deleteAfter++;
            }
        }
        int selectionEnd = editingBuffer.selectionEnd;
        // The text after the selection is removed before the text before it, so selectionStart
        // still points at the same char when the second range is cut.
        editingBuffer.text.replace(selectionEnd, deleteAfter + selectionEnd, "");
        int selectionStart = editingBuffer.selectionStart;
        editingBuffer.text.replace(selectionStart - deleteBefore, selectionStart, "");
        editingBuffer.setSelection(selectionStart - deleteBefore, editingBuffer.selectionEnd - deleteBefore);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextInCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingTextInCodePointsCommand deleteSurroundingTextInCodePointsCommand = (DeleteSurroundingTextInCodePointsCommand) obj;
        return this.lengthBeforeCursor == deleteSurroundingTextInCodePointsCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextInCodePointsCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        return Converters.appendIntAndChar(sb, this.lengthAfterCursor, ')');
    }
}
