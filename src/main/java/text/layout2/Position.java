/*
 * Locates a point in a multi-line source by line, column and absolute offset, and moves that point
 * forward across lines. Column -1 marks the start of a line before its first character, and the
 * constructor rejects columns outside -1 to length-1. advance walks line by line; nextLine uses
 * endOfLineOffset to jump to column -1 of the following line. Both return null past the last line.
 * Equality and hashing use only the offset.
 */
package text.layout2;

import app.animation.StringUtils2;
import app.markdown.DuplicateTaskCompletionException;

import java.util.List;

public final class Position {
    public final AccountManager2 source;
    public final int line;
    public final int column;
    public final int offset;
    public final String lineText;

    public Position(AccountManager2 source, int line, int column, int offset) {
        this.source = source;
        this.line = line;
        this.column = column;
        this.offset = offset;
        // The line text is read before the column check, so an out-of-range line index fails in
        // List.get instead.
        this.lineText = (String) ((List) source.lines).get(line);
        boolean valid;
        if (column >= -1 && column < lineText.length()) {
            valid = true;
        } else {
            valid = false;
        }

        if (!valid) {
            throw new DuplicateTaskCompletionException("", 0);
        }
    }

    /**
     * Skips spaces and tabs starting at the column, or at 0 when the column is -1, and returns the
     * distance to the first other character. It returns null when the rest of the line is blank.
     * Example: column 2 on "ab  x" returns 2.
     */
    public final Integer firstNonBlankColumn() {
        int column = this.column;
        int index = Math.max(column, 0);

        while (true) {

            if (index >= this.lineText.length()) {
                    break;
            }

            char current = this.lineText.charAt(index);
            if (current != ' ' && current != '\t') {
                return index - column;
            }

            ++index;
        }

        return null;
    }

    /**
     * Offset where column -1 of the next line sits (offset plus the remaining length); null on the
     * last line.
     */
    public final Integer endOfLineOffset() {
        return line + 1 < ((List) this.source.lines).size() ? Integer.valueOf(lineText.length() - this.column + this.offset) : null;
    }

    public final int remainingLength() {
        return this.lineText.length() - this.column + this.offset;
    }

    public final Position nextLine() {
        Integer endOffset = endOfLineOffset();
        Position nextLine = null;
        if (endOffset != null) {
            nextLine = this.advance(endOffset.intValue() - this.offset);
        }

        return nextLine;
    }

    /**
     * Moves count characters forward, staying on the line while column+count is below its length.
     * Otherwise it consumes the rest of the line and continues from column -1 of the next.
     * Example: column 1 on a 5-character line with count 6 consumes 4, then column -1 plus 2 gives
     * column 1. A count of 0 returns this.
     */
    public final Position advance(int count) {
        Position currentLine = this;
        int consumed;

        for (; count != 0; count -= consumed) {
            int column = currentLine.column;
            String lineText = currentLine.lineText;
            int length = lineText.length();
            AccountManager2 source = this.source;
            int offset = currentLine.offset;
            int line = currentLine.line;

            if (column + count < length) {
                return new Position(source, line, column + count, offset + count);
            }

            if (currentLine.endOfLineOffset() == null) {
                return null;
            }

            consumed = lineText.length() - column;
            currentLine = new Position(source, ++line, -1, offset + consumed);
        }

        return currentLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (other.getClass() != Position.class) {
            return false;
        } else {
            // Only offsets are compared, so the source, line and column play no part.
            boolean areEqual = this.offset == ((Position) other).offset;
            return areEqual;
        }
    }

    @Override
    public final int hashCode() {
        return this.offset;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("Position: '"));
        String subStr = this.lineText;
        String result;
        // At column -1 the whole line is passed through replaceNewline; otherwise the text from
        // the column onward is shown.
        if (this.column == -1) {
            result = StringUtils2.replaceNewline("\\n", subStr);
        } else {
            result = subStr.substring(this.column);
        }

        return StringUtils2.appendTo(builder, result, '\'');
    }
}
