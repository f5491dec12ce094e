/*
 * Holds three long colours as an immutable value compared field by field with ==. hashCode adds
 * third's hash to FloatHashing.combineLong over first's hash times 31, the multiplier 31 and
 * second, so equal triples always hash equally.
 */
package app.widget.colorkey;

import hashing.FloatHashing;

public final class ColorTriple {
    public final long first;
    public final long second;
    public final long third;

    public ColorTriple(long first, long second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorTriple)) {
            return false;
        }
        ColorTriple colorTriple = (ColorTriple) obj;
        return this.first == colorTriple.first && this.second == colorTriple.second && this.third == colorTriple.third;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.third) + FloatHashing.combineLong(Long.hashCode(this.first) * 31, 31, this.second);
    }
}
