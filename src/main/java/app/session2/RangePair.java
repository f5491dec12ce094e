/*
 * Immutable ordered pair of longs under its base type with getters; equals requires both fields to
 * match, and null or any other type yields false.
 */
package app.session2;

public final class RangePair extends com.yandex.passport.common.util.e_2 {
    public final long first;
    public final long second;
    public RangePair(long first, long second) {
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
        if (obj instanceof RangePair) {
            return first == ((RangePair) obj).first && second == ((RangePair) obj).second;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // (2, 3) hashes to 3 + 2 * 31 = 65.
        return Long.hashCode(second) + (Long.hashCode(first) * 31);
    }
}
