/*
 * Holds three long colours with the same fields, equality and hashing as ColorTriple, yet as a
 * separate class: equals checks instanceof ColorTripleAlt, so it never equals a ColorTriple with
 * the same values, though both give the same hash.
 */
package app.widget.colorkey;

import hashing.FloatHashing;

public final class ColorTripleAlt {
    public final long first;
    public final long second;
    public final long third;

    public ColorTripleAlt(long first, long second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorTripleAlt)) {
            return false;
        }
        ColorTripleAlt colorTripleAlt = (ColorTripleAlt) obj;
        return this.first == colorTripleAlt.first && this.second == colorTripleAlt.second && this.third == colorTripleAlt.third;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.third) + FloatHashing.combineLong(Long.hashCode(this.first) * 31, 31, this.second);
    }
}
