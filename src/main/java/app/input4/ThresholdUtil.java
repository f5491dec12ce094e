package app.input4;

/**
 * Utility for determining if a value crosses a threshold based on a range
 * and a specific position within that range.
 */
public interface ThresholdUtil {
    /**
     * Checks if the given offset is past the midpoint of an axis defined by 
     * the start and length.
     *
     * @param start the starting boundary of the axis
     * @param length the total length of the axis
     * @param offset the current position being checked
     * @return 1 if past the midpoint, 0 otherwise
     */
    static int isPastMidpoint(int start, int length, int offset) {
        // The half length rounds down. For example, start 10 and length 5 give 12, so offset 13
        // returns 1 and 12 returns 0.
        return offset > start + (length / 2) ? 1 : 0;
    }
}
