/*
 * Immutable holder of four long values that compares them field by field. Equality and hashing
 * both cover all four fields, in the order first, second, third, fourth.
 */
package app.geometry;

import hashing.FloatHashing;

public final class LongQuad {

    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long xx, long yy, long ww, long hh) {
        this.first = xx;
        this.second = yy;
        this.third = ww;
        this.fourth = hh;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this test matches only LongQuad itself.
        if (!(obj instanceof LongQuad)) {
            return false;
        }
        LongQuad other = (LongQuad) obj;
        return this.first == other.first && this.second == other.second && this.third == other.third && this.fourth == other.fourth;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash of first is multiplied by 31, then chained through FloatHashing.combineHash
        // with second and third. The hash of fourth is added with no further multiply. Equal quads
        // have equal fields, so they always hash equally.
        int i = FloatHashing.combineHash(FloatHashing.combineHash(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
        return Long.hashCode(this.fourth) + i;
    }
}
