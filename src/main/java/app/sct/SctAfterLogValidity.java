/*
 * Validation result recording an SCT whose timestamp is greater than the log server's validity
 * value. Both numbers take part in equality and the hash, and toString names both in its message.
 */
package app.sct;

import hashing.FloatHashing;

public final class SctAfterLogValidity extends SctValidationResult {
    public final long logValidity;
    public final long timestamp;

    public SctAfterLogValidity(long timestamp, long logValidity) {
        this.timestamp = timestamp;
        this.logValidity = logValidity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SctAfterLogValidity)) {
            return false;
        }
        SctAfterLogValidity other = (SctAfterLogValidity) o;
        // Both longs must match; the SCT timestamp is compared first.
        if (this.timestamp != other.timestamp) {
            return false;
        }
        return this.logValidity == other.logValidity;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the hash of timestamp plus the hash of logValidity; for timestamp 4 and
        // validity 1 it gives 31*4+1 = 125.
        return Long.hashCode(this.logValidity) + ((Long.hashCode(this.timestamp) * 31) + 0);
    }

    @Override
    public final String toString() {
        return FloatHashing.appendAndBuild(new StringBuilder("SCT timestamp, ").append(this.timestamp)
                .append(", is greater than the log server validity, "), this.logValidity, '.');
    }
}
