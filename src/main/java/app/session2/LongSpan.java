/*
 * Immutable ordered pair of longs under its base type; equality needs both stored fields to match.
 */
package app.session2;

public final class LongSpan extends com.yandex.passport.common.util.l_2 {
    public final long first;
    public final long second;
    public LongSpan(long first, long second) {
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
        if (obj instanceof LongSpan) {
            return first == ((LongSpan) obj).first && second == ((LongSpan) obj).second;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Long.hashCode xors the high and low 32 bits, so -1 hashes to 0 and the pair (-1, -1)
        // gives 0.
        return Long.hashCode(second) + (Long.hashCode(first) * 31);
    }
}
