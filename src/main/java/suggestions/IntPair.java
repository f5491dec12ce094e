/*
 * Immutable pair of ints with value equality: two pairs are equal exactly when both components
 * match.
 */
package suggestions;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    
    public final int getSecond() {
        return this.second;
    }

    
    public final int getFirst() {
        return this.first;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntPair)) {
            return false;
        }
        IntPair o = (IntPair) other;
        return this.first == o.first && this.second == o.second;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so this is 31 * first + second, wrapping on
        // overflow; (2, 3) gives 65.
        return Integer.hashCode(this.second) + ((Integer.hashCode(this.first) * 31) + 0);
    }
}
