/*
 * An immutable pair of ints with value equality: two pairs are equal only when both fields match.
 */
package cursor;

public final class IntPair {

    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof IntPair)) {
            return false;
        } else {
            IntPair other = (IntPair) obj;
            if (this.first != other.first) {
                return false;
            } else {
                return this.second == other.second;
            }
        }
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.first);
        // Equals 31 × first + second; for example, (1, 2) hashes to 33.
        return Integer.hashCode(this.second) + (result * 31);
    }
}
