/*
 * Immutable group of four longs compared field by field; it declares no base class and no getters,
 * so callers read the public fields directly.
 */
package app.session2;

import hashing.FloatHashing;

public final class QuadLong {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public QuadLong(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof QuadLong) {
            return first == ((QuadLong) obj).first && second == ((QuadLong) obj).second && third == ((QuadLong) obj).third && fourth == ((QuadLong) obj).fourth;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // The hash starts from Long.hashCode(first) * 31, passes through FloatHashing.combine with
        // second and then with third, and adds Long.hashCode(fourth) last.
        return Long.hashCode(fourth) + FloatHashing.combine(FloatHashing.combine(Long.hashCode(first) * 31, 31, second), 31, third);
    }
}
