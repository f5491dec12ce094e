/*
 * An immutable start and end pair of ints, equal only when both fields match.
 */
package cursor;

public final class TextRange {

    public final int start;
    public final int end;

    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TextRange)) {
            return false;
        } else {
            TextRange tr = (TextRange) obj;
            if (this.start != tr.start) {
                return false;
            } else {
                return this.end == tr.end;
            }
        }
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.start);
        // Equals 31 × start + end; for example, (3, 7) hashes to 100.
        return Integer.hashCode(this.end) + (result * 31);
    }
}
