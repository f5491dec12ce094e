/*
 * Immutable ordered pair of longs under its base type; equals compares first and second, and
 * hashCode weights first by 31 so swapped values usually hash differently.
 */
package app.session2;

public final class LongTuple extends keytheme.ModeStroke {
    public final long first;
    public final long second;
    public LongTuple(long first, long second) {
        this.first = first;
        this.second = second;
    }
    public final long getFirst() {
        return this.first;
    }
    public final long getSecond() {
        return this.second;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongTuple) {
            return first == ((LongTuple) obj).first && second == ((LongTuple) obj).second;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // (5, 0) gives 0 + 155 = 155, while (0, 5) gives 5.
        return Long.hashCode(second) + (Long.hashCode(first) * 31);
    }
}
