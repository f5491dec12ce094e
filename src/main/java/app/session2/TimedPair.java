/*
 * Immutable ordered pair of longs under its base type, with getters for both; equals compares
 * first and second together.
 */
package app.session2;

public final class TimedPair extends keytheme.ActionStroke {
    public final long first;
    public final long second;
    public TimedPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TimedPair) {
            return first == ((TimedPair) obj).first && second == ((TimedPair) obj).second;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // (1, 1) hashes to 1 + 31 = 32, and (0, 32) to 32 as well, so equal hashes do not imply
        // equal pairs.
        return Long.hashCode(second) + (Long.hashCode(first) * 31);
    }
    public final long getFirst() {
        return first;
    }
    public final long getSecond() {
        return second;
    }
}
