package app.common.value;

import com.yandex.passport.common.util.DivViewUtils;

/**
 * An immutable value holding a start and an end 64-bit integer.
 */
public final class LongPair extends DivViewUtils {
    public final long start;
    public final long end;

    /**
     * Creates a new {@code LongPair} instance.
     *
     * @param start the first/start value
     * @param end   the second/end value
     */
    public LongPair(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair)) {
            return false;
        }
        LongPair other = (LongPair) obj;
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, and their order counts: (start 1, end 2) gives 33, while (2,
        // 1) gives 63. Equal pairs always hash alike.
        return Long.hashCode(end) + (Long.hashCode(start) * 31);
    }
}
