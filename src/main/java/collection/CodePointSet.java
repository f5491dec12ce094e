package collection;

/** A set of code points given as inclusive ranges (start, end pairs), ascending. */
public final class CodePointSet {
    private final int[] ranges;

    public CodePointSet(int... ranges) {
        if (ranges.length % 2 != 0) {
            throw new IllegalArgumentException("ranges come in start, end pairs");
        }
        this.ranges = ranges.clone();
    }

    public boolean contains(int codePoint) {
        int low = 0;
        int high = ranges.length / 2 - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (codePoint < ranges[2 * mid]) {
                high = mid - 1;
            } else if (codePoint > ranges[2 * mid + 1]) {
                low = mid + 1;
            } else {
                return true;
            }
        }
        return false;
    }
}
