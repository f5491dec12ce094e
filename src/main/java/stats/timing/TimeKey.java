/*
 * Mutable pair of a sample count and a summed duration, stored as the "all" entry of
 * StatsBucket.entries. equals and hashCode both use both fields, so two keys with equal totals are
 * equal.
 */
package stats.timing;

import hashing.FloatHashing;

public final class TimeKey {
    public int count;
    public long duration;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeKey)) {
            return false;
        }
        TimeKey timeKey = (TimeKey) other;
        timeKey.getClass();
        return this.duration == timeKey.duration && this.count == timeKey.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count) + FloatHashing.combine(2996863, 31, this.duration);
    }
}
