package ca;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

/**
 * Kotlin's kotlin.time.Duration (a value class: a long as Java sees it) under its shrunk name, with
 * the library's encoding: a value in nanoseconds shifted left by one while it fits (about 146 years),
 * else milliseconds shifted left by one plus one.
 */
public final class a_2 {
    private a_2() {
    }

    /** The largest nanosecond count kept in nanoseconds (the library's MAX_NANOS). */
    static final long MAX_NANOS = 4611686018426999999L;
    /** The largest millisecond count (the library's MAX_MILLIS: infinite). */
    static final long MAX_MILLIS = 4611686018427387903L;
    /** The library's Duration.Companion field slot under its shrunk name (unused by the callers). */
    public static final int d = 0;
    /** Duration.INFINITE (the largest millisecond count, in milliseconds). */
    public static final long b = (MAX_MILLIS << 1) + 1;
    /** -Duration.INFINITE. */
    public static final long c = (-MAX_MILLIS << 1) + 1;

    /** Duration.inWholeMilliseconds: the duration in whole milliseconds (Long.MAX_VALUE / MIN_VALUE when infinite). */
    public static long c(long duration) {
        long value = duration >> 1;
        if ((duration & 1) == 0) {
            return value / 1_000_000L;
        }
        if (value == MAX_MILLIS) {
            return Long.MAX_VALUE;
        }
        if (value == -MAX_MILLIS) {
            return Long.MIN_VALUE;
        }
        return value;
    }

    /** Duration.unaryMinus: the same duration negated, in the same unit. */
    public static long h(long duration) {
        return ((-(duration >> 1)) << 1) + (duration & 1);
    }

    /**
     * Duration.plus: infinite wins (infinities of opposite signs throw); two nanosecond values stay in nanoseconds
     * while the sum fits, anything else is added in milliseconds.
     */
    public static long f(long first, long second) {
        boolean firstInfinite = first == b || first == c;
        boolean secondInfinite = second == b || second == c;
        if (firstInfinite) {
            if (secondInfinite && first != second) {
                throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
            }
            return first;
        }
        if (secondInfinite) {
            return second;
        }
        long a = first >> 1;
        long s = second >> 1;
        if ((first & 1) == 0 && (second & 1) == 0) {
            long sum = a + s;
            if (sum >= -MAX_NANOS && sum <= MAX_NANOS) {
                return sum << 1;
            }
            return of(sum / 1_000_000L, DurationUnit.MILLISECONDS);
        }
        long aMillis = (first & 1) == 0 ? a / 1_000_000L : a;
        long sMillis = (second & 1) == 0 ? s / 1_000_000L : s;
        return of(Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, aMillis + sMillis)), DurationUnit.MILLISECONDS);
    }

    /** value.toDuration(unit) (Long.toDuration): in nanoseconds while it fits, else in milliseconds. */
    public static long of(long value, DurationUnit unit) {
        long maxInUnit = DurationUnitKt.toTimeUnit(unit).convert(MAX_NANOS, java.util.concurrent.TimeUnit.NANOSECONDS);
        if (value >= -maxInUnit && value <= maxInUnit) {
            return java.util.concurrent.TimeUnit.NANOSECONDS.convert(value, DurationUnitKt.toTimeUnit(unit)) << 1;
        }
        long millis = Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS.convert(value, DurationUnitKt.toTimeUnit(unit))));
        return (millis << 1) + 1;
    }
}
