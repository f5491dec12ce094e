/*
 * Immutable value holder for five cache options, whose equals and hashCode both use all five
 * fields, so settings that compare equal also hash alike.
 */
package app.data.model;

public final class CacheSettings {
    public final boolean isCompressed;
    public final long timeoutMillis;
    public final boolean isEnabled;
    public final int retryCount;
    public final long delayMillis;

    /**
     * Arguments map by position to isEnabled, timeoutMillis, isCompressed, retryCount and
     * delayMillis. This is not the order in which the fields are declared, so callers must follow
     * the parameter order.
     */
    public CacheSettings(boolean z, long j, boolean z2, int i, long j2) {
        this.isEnabled = z;
        this.timeoutMillis = j;
        this.isCompressed = z2;
        this.retryCount = i;
        this.delayMillis = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheSettings)) {
            return false;
        }
        CacheSettings cacheSettings = (CacheSettings) obj;
        return this.isEnabled == cacheSettings.isEnabled && this.timeoutMillis == cacheSettings.timeoutMillis && this.isCompressed == cacheSettings.isCompressed && this.retryCount == cacheSettings.retryCount && this.delayMillis == cacheSettings.delayMillis;
    }

    @Override
    public final int hashCode() {
        // Mixes the first three fields through the hashing helpers with multiplier 31; retryCount
        // and delayMillis join on the next line, so any field added to equals must be added here
        // too.
        int iD = hashing.FloatHashing.hashBoolean(hashing.FloatHashing.hashLong(Boolean.hashCode(this.isEnabled) * 31, 31, this.timeoutMillis), 31, this.isCompressed);
        return Long.hashCode(this.delayMillis) + util.IntHashing.combine(this.retryCount, iD, 31);
    }
}
