/*
 * Mutable character range holding start and end offsets and a modified flag. WordTokenizer reads
 * the offsets against a text, shifts them after edits and sets the flag once through c. Equality
 * and hashing cover all three fields, so changing a span while it sits in a hash-based set or map
 * breaks its lookup.
 */
package app.spell;

public final class TextSpan {
    public int start;
    public int end;
    public boolean modified;

    public TextSpan(int start, int end) {
        this.start = start;
        this.end = end;
        this.modified = false;
    }

    public final int getEnd() {
        return end;
    }

    public final int getStart() {
        return start;
    }

    public final boolean isModified() {
        return modified;
    }

    /**
     * Assumes end is not below start: a span (4, 9) gives 5, and nothing here stops a negative
     * result.
     */
    public final int getLength() {
        return end - start;
    }

    public final void setEnd(int value) {
        end = value;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextSpan)) return false;
        TextSpan set = (TextSpan) other;
        return start == set.start && end == set.end && modified == set.modified;
    }

    public final void setModified(boolean value) {
        modified = value;
    }

    public final void setStart(int value) {
        start = value;
    }

    public int hashCode() {
        int h = Integer.hashCode(start);
        h = h * 31 + end;
        return h * 31 + Boolean.hashCode(modified);
    }

    public String toString() {
        return "(start=" + start + "; end=" + end + "; isModified=" + modified + ")";
    }
}
