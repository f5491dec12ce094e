/*
 * Immutable ordered pair of longs under its base type with getters; both values are stored as
 * given, and equality needs both to match.
 */
package app.session2;

public final class TimeRange extends com.yandex.passport.common.util.PassportUtils2 {
    public final long first;
    public final long second;
    public TimeRange(long first, long second) {
        this.first = first;
        this.second = second;
    }
    public final long getFirst() {
        return first;
    }
    public final long getSecond() {
        return second;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TimeRange) {
            return first == ((TimeRange) obj).first && second == ((TimeRange) obj).second;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // (10, 20) hashes to 20 + 10 * 31 = 330.
        return Long.hashCode(second) + (Long.hashCode(first) * 31);
    }
}
