/*
 * Immutable pair of ints with value equality: two pairs are equal only when both first and second
 * match.
 */
package app.ai.picker;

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

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntPair)) {
            return false;
        }
        IntPair intPair = (IntPair) other;
        if (this.first == intPair.first) {
            return this.second == intPair.second;
        }
        return false;
    }

    public final int hashCode() {
        // Computed as 31 * first + second. For example (1, 2) gives 31 + 2 = 33 and (2, 1) gives
        // 62 + 1 = 63, so swapped pairs usually hash apart.
        return Integer.hashCode(this.second) + (Integer.hashCode(this.first) * 31);
    }
}
