package math;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.time.LongSaturatedMathKt;

/** Saturating time arithmetic of the Kotlin library, under the names the time code uses. */
public final class SaturatedMath {
    private SaturatedMath() {
    }

    /** An infinite mark as a duration: the infinite duration of the mark's sign. */
    public static long signedInfinity(long saturatedNanos) {
        return DurationKt.toDuration(saturatedNanos < 0 ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY, DurationUnit.NANOSECONDS);
    }

    /** The duration from {@code originNanos} to {@code valueNanos}, saturating instead of overflowing. */
    public static long finiteDifference(long valueNanos, long originNanos, DurationUnit unit) {
        return LongSaturatedMathKt.saturatingDiff(valueNanos, originNanos, unit);
    }
}
