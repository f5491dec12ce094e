/*
 * Validation result recording an SCT whose timestamp lies after the current time. Both numbers
 * take part in equality and the hash, and toString builds a readable message holding both.
 */
package app.sct;

import hashing.FloatHashing;

public final class FutureSctTimestamp extends SctValidationResult {
    public final long currentTimestamp;
    public final long timestamp;

    public FutureSctTimestamp(long timestamp, long currentTimestamp) {
        this.timestamp = timestamp;
        this.currentTimestamp = currentTimestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FutureSctTimestamp)) {
            return false;
        }
        FutureSctTimestamp other = (FutureSctTimestamp) o;
        // Both longs must match; the SCT timestamp is compared first.
        if (this.timestamp != other.timestamp) {
            return false;
        }
        return this.currentTimestamp == other.currentTimestamp;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the hash of timestamp plus the hash of currentTimestamp; for timestamp 2
        // and current 5 this gives 31*2+5 = 67.
        return Long.hashCode(this.currentTimestamp) + ((Long.hashCode(this.timestamp) * 31) + 0);
    }

    @Override
    public final String toString() {
        return FloatHashing.appendAndBuild(new StringBuilder("SCT timestamp, ").append(this.timestamp)
                .append(", is in the future, current timestamp is "), this.currentTimestamp, '.');
    }
}
