/*
 * Marks where a styled range opens or closes at a text index, and orders these marks for a sweep
 * over the text. A boundary is a close when its index equals the range's last value, and an open
 * otherwise. Sorting puts lower indices first; at the same index, closes come before opens. Ties
 * between two boundaries of the same kind are broken by range position and then by the order
 * counter.
 */
package text.layout2;

import markdown.StyledRange;
import kotlin.ranges.IntRange;

public final class Boundary implements Comparable {
    public final int index;
    public final int order;
    public final StyledRange region;

    public Boundary(int index, int order, StyledRange region) {
        this.index = index;
        this.order = order;
        this.region = region;
    }

    public final boolean isOpen() {
        return this.region.range.getLast() != this.index;
    }

    @Override
    public final int compareTo(Object counter) {
        Boundary other = (Boundary) counter;
        int compared;

        if (this.index != other.index) {
            compared = this.index - other.index;
        } else if (this.isOpen() == other.isOpen()) {
            IntRange range = this.region.range;
            int start = range.getFirst();
            int end = range.getLast();
            IntRange otherRange = other.region.range;
            int otherStart = otherRange.getFirst();
            int otherEnd = otherRange.getLast();

            // Compare the sums of start and end; empty ranges keep the direct order
            int difference = start + end - (otherStart + otherEnd);
            // Example: opens at index 3 for ranges 3..9 and 3..5 give sums 12 and 8, a difference
            // of 4, negated to -4, so the longer range sorts first. If either range is empty, the
            // difference is kept unnegated.
            if (difference != 0) {

                if (start == end || otherStart == otherEnd) {
                    compared = difference;
                } else {
                    compared = -difference;
                }
            } else {

                // When the sums are equal, order decides: opens reverse it and closes keep it.
                int globalOrder = this.order - other.order;
                if (this.isOpen()) {
                    globalOrder = -globalOrder;
                }

                compared = globalOrder;
            }
        } else {

            if (this.isOpen()) {
                compared = 1;
            } else {
                compared = -1;
            }

        }
        return compared;
    }

    @Override
    public final String toString() {
        String kind;

        if (this.isOpen()) {
            kind = "Open";
        } else {
            kind = "Close";
        }

        return kind + ": " + this.index + " (" + this.region + ')';
    }
}
