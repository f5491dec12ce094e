/*
 * Immutable group of four longs with value equality: two quads are equal exactly when all four
 * fields match.
 */
package timestamps;

import hashing.FloatHashing;

public final class Quad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public Quad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    
    public final long getThird() {
        return this.third;
    }

    
    public final long getSecond() {
        return this.second;
    }

    
    public final long getFourth() {
        return this.fourth;
    }

    
    public final long getFirst() {
        return this.first;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quad)) {
            return false;
        }
        Quad o = (Quad) other;
        return this.first == o.first && this.second == o.second && this.third == o.third && this.fourth == o.fourth;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the first field's Long hash, folds in second and third through
        // FloatHashing.mix with 31, then adds the fourth field's Long hash. Only field values feed
        // it, so equal quads hash alike; for example, Long.hashCode of 5 is 5.
        return Long.hashCode(this.fourth) + FloatHashing.mix(FloatHashing.mix(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
