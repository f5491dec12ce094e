/*
 * Immutable ordered pair of longs with getters; it equals only another LongPair whose first and
 * second both match.
 */
package app.session2;

public final class LongPair extends keytheme.ActionFill {
    public final long first;
    public final long second;
    public LongPair(long first, long second) {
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
        if (obj instanceof LongPair) {
            return first == ((LongPair) obj).first && second == ((LongPair) obj).second;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // For small non-negative longs Long.hashCode returns the value itself, so (3, 4) hashes to
        // 4 + 3 * 31 = 97.
        return Long.hashCode(second) + (Long.hashCode(first) * 31);
    }
}
