/*
 * Immutable pair of longs stored exactly as passed, with no ordering between first and second
 * enforced; equality needs both fields to match.
 */
package app.session2;

public final class LongRange extends keytheme.ModeFill {
    public final long first;
    public final long second;
    public LongRange(long first, long second) {
        this.first = first;
        this.second = second;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongRange) {
            return first == ((LongRange) obj).first && second == ((LongRange) obj).second;
        }
        return false;
    }
    public final long getFirst() {
        return this.first;
    }
    public final long getSecond() {
        return this.second;
    }
    @Override
    public final int hashCode() {
        // (0, 0) hashes to 0 and (1, 0) to 31.
        return Long.hashCode(second) + (Long.hashCode(first) * 31);
    }
}
