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
}
