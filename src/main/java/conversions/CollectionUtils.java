package conversions;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/** Conversions into kotlin.time durations for Java callers (a duration's Java form is a long). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** value units as a duration (Int.toDuration). */
    public static long toDuration(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }
}
