package ranges;

import kotlin.ranges.RangesKt;

/** Kotlin's range helpers under their shrunk name (kotlin.ranges.RangesKt). */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** value kept within [min, max] (RangesKt.coerceIn). */
    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
