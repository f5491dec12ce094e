/*
 * Immutable value of five ints with field-by-field equality and a hash built from all five, so it
 * can serve as a map or set key.
 */
package app.spell;

import util.IntHashing;

public final class WordSegment {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;

    public WordSegment(int first, int second, int third, int fourth, int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public int getThird() {
        return third;
    }

    public int getFifth() {
        return fifth;
    }

    public int getFourth() {
        return fourth;
    }

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }

    /**
     * All five ints must match; null or any other type is unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WordSegment)) return false;
        WordSegment other = (WordSegment) obj;
        return this.first == other.first 
                && this.second == other.second 
                && this.third == other.third 
                && this.fourth == other.fourth 
                && this.fifth == other.fifth;
    }

    /**
     * Starts from first's hash times 31, folds second, third and fourth in through
     * IntHashing.combine with multiplier 31, then adds fifth's hash last without a further
     * multiply.
     */
    public int hashCode() {
        int hash = Integer.hashCode(first);
        hash *= 31;
        hash = IntHashing.combine(second, hash, 31);
        hash = IntHashing.combine(third, hash, 31);
        hash = IntHashing.combine(fourth, hash, 31);
        return Integer.hashCode(fifth) + hash;
    }
}
