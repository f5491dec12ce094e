/*
 * Immutable value for a list marker: length, marker character and indent, compared and hashed by
 * all three fields.
 */
package markers;

public final class ListMarkerInfo {
    public final int markerLength;
    public final char markerType;
    public final int markerIndent;

    public ListMarkerInfo(int markerLength, char markerType, int markerIndent) {
        this.markerLength = markerLength;
        this.markerType = markerType;
        this.markerIndent = markerIndent;
    }


    @Override

    public final boolean equals(Object other) {
        // Only another ListMarkerInfo can be equal, and since the class is final there are no
        // subclasses to consider.
        if (this == other) return true;
        if (!(other instanceof ListMarkerInfo)) return false;

        ListMarkerInfo that = (ListMarkerInfo) other;

        if (markerLength != that.markerLength) return false;
        if (markerType != that.markerType) return false;
        return markerIndent == that.markerIndent;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the same fields that equals uses: length 1, marker '-'
        // (45), indent 0 gives 31 × (31 × 1 + 45) + 0 = 2356.
        int result = Integer.hashCode(markerLength);
        result = 31 * result + Character.hashCode(markerType);
        result = 31 * result + Integer.hashCode(markerIndent);
        return result;
    }

    @Override
    public final String toString() {
        return "ListMarkerInfo(" +
            "markerLength=" + this.markerLength + ", " +
            "markerType=" + this.markerType + ", " +
            "markerIndent=" + this.markerIndent +
            ')';

    }
}
