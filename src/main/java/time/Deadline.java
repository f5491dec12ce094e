package time;

import kotlin.time.DurationUnit;
import math.SaturatedMath;

public abstract class Deadline implements Comparable {
    /**
     * Returns the nanoseconds elapsed since {@code deadlineNanos}, saturating instead of overflowing.
     * An infinite mark gives the infinite value of the opposite sign.
     *
     * @param deadlineNanos A nanosecond value, from a call to {@link NanoClock#elapsedNanos}
     */
    public static long timeoutOf(long deadlineNanos) {
        long nowNanos = NanoClock.elapsedNanos();
        DurationUnit unit = DurationUnit.NANOSECONDS;
        // Infinite marks are handled apart from finite ones
        if ((1L | deadlineNanos - 1L) == Long.MAX_VALUE) {
            return ParseClidsReference.normalizeInfinity(SaturatedMath.signedInfinity(deadlineNanos));
        }
        return SaturatedMath.finiteDifference(nowNanos, deadlineNanos, unit);
    }
}
