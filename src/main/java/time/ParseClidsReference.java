package time;

/** Duration helpers of the Kotlin library, under the name the time code uses. */
public final class ParseClidsReference {
    private ParseClidsReference() {
    }

    /** Time since an infinite mark: the infinite duration of the opposite sign. */
    public static long normalizeInfinity(long duration) {
        // A duration's raw value is its magnitude shifted left by one, the low bit telling the unit.
        return (-(duration >> 1) << 1) | (duration & 1L);
    }

    /** A duration's whole milliseconds (Duration.inWholeMilliseconds); infinite ones give Long.MAX_VALUE / MIN_VALUE. */
    public static long toMillis(long duration) {
        // The low bit tells the unit: set for milliseconds, clear for nanoseconds.
        if ((duration & 1L) == 0L) {
            return (duration >> 1) / 1_000_000L;
        }
        long millis = duration >> 1;
        if (millis == Long.MAX_VALUE / 2) return Long.MAX_VALUE;
        if (millis == -(Long.MAX_VALUE / 2)) return Long.MIN_VALUE;
        return millis;
    }
}
