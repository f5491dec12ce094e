/*
 * Immutable value holder for six store settings: a retry count, three switches, a float threshold
 * and an integer limit. It compares and hashes by value, so two instances built from the same six
 * arguments are interchangeable as map keys.
 */
package app.dictionary.store;

import hashing.FloatHashing;

public final class StoreFlags {
    public final int maxRetries;
    public final boolean enabled;
    public final boolean verbose;
    public final boolean autoSync;
    public final float threshold;
    public final int limit;

    public StoreFlags(int maxRetries, boolean enabled, boolean verbose, boolean autoSync, float threshold, int limit) {
        this.maxRetries = maxRetries;
        this.enabled = enabled;
        this.verbose = verbose;
        this.autoSync = autoSync;
        this.threshold = threshold;
        this.limit = limit;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StoreFlags)) return false;
        StoreFlags other = (StoreFlags)o;
        if (this.maxRetries != other.maxRetries) return false;
        if (this.enabled != other.enabled) return false;
        if (this.verbose != other.verbose) return false;
        if (this.autoSync != other.autoSync) return false;
        // Float.compare is used rather than ==, so two NaN thresholds count as equal, and 0.0f and
        // -0.0f count as different.
        if (Float.compare(this.threshold, other.threshold) != 0) return false;
        return this.limit == other.limit;
    }

    public final int hashCode() {
        // Folds every field into the hash in the order the fields are declared, and limit is added
        // last without a multiplier. Every field that equals() compares is included, so equal
        // instances give equal hashes.
        int result = FloatHashing.combine(FloatHashing.combine(FloatHashing.combine(FloatHashing.combine(Integer.hashCode(this.maxRetries) * 31, 31, this.enabled), 31, this.verbose), 31, this.autoSync), this.threshold, 31);
        return result + Integer.hashCode(this.limit);
    }
}
