/*
 * Immutable pair of integer bounds with value equality, suitable as a map key. No check ties
 * rangeStart to rangeEnd, so an inverted range is stored as given.
 */
package app.dictionary.store;

public final class StoreRange {
    public final int rangeStart;
    public final int rangeEnd;

    public StoreRange(int rangeStart, int rangeEnd) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StoreRange)) return false;
        StoreRange other = (StoreRange)o;
        if (this.rangeStart != other.rangeStart) return false;
        return this.rangeEnd == other.rangeEnd;
    }

    public final int hashCode() {
        // Standard 31-multiplier hash: for example, (1, 2) gives 1 * 31 + 2 = 33.
        int result = Integer.hashCode(this.rangeStart);
        result = result * 31;
        return result + Integer.hashCode(this.rangeEnd);
    }
}
