/*
 * Immutable holder for seven playback settings: three flags (enabled, visible, paused) and four
 * millisecond values (timeout, delay, retry delay, interval), all set once by the constructor.
 * Each getter returns one field as it is. equals and hashCode both cover all seven fields in the
 * same order, so two instances built from the same arguments are equal and hash alike.
 */
package settings.timing;

import hashing.FloatHashing;

public final class PlaybackTimingSettings {

    public final boolean enabled;

    public final boolean visible;

    public final long timeoutMs;

    public final boolean paused;

    public final long delayMs;

    public final long retryDelayMs;

    public final long intervalMs;


    public PlaybackTimingSettings(boolean enabled, boolean visible, long timeoutMs, boolean paused, long delayMs, long retryDelayMs, long intervalMs) {
        this.enabled = enabled;
        this.visible = visible;
        this.timeoutMs = timeoutMs;
        this.paused = paused;
        this.delayMs = delayMs;
        this.retryDelayMs = retryDelayMs;
        this.intervalMs = intervalMs;
    }

    public final long getTimeoutMs() {
        return this.timeoutMs;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final long getDelayMs() {
        return this.delayMs;
    }

    public final boolean isPaused() {
        return this.paused;
    }

    public final long getIntervalMs() {
        return this.intervalMs;
    }


    /**
     * Compares field by field in declaration order and returns false at the first mismatch. Null
     * and other types fail the instanceof test, and retryDelayMs counts too even though no getter
     * exposes it.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PlaybackTimingSettings)) {
            return false;
        } else {
            PlaybackTimingSettings other = (PlaybackTimingSettings) o;
            if (this.enabled != other.enabled) {
                return false;
            } else if (this.visible != other.visible) {
                return false;
            } else if (this.timeoutMs != other.timeoutMs) {
                return false;
            } else if (this.paused != other.paused) {
                return false;
            } else if (this.delayMs != other.delayMs) {
                return false;
            } else if (this.retryDelayMs != other.retryDelayMs) {
                return false;
            } else {
                return this.intervalMs == other.intervalMs;
            }
        }
    }


    /**
     * Starts from enabled's hash times 31, then hands the running hash, the multiplier 31 and the
     * next field to a FloatHashing helper for each field from visible through retryDelayMs.
     * intervalMs's Long.hashCode is added last, outside the helpers.
     */
    @Override
    public final int hashCode() {
        int hash = FloatHashing.hashLong(FloatHashing.hashLong(FloatHashing.hashBoolean(FloatHashing.hashLong(FloatHashing.hashBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.visible), 31, this.timeoutMs), 31, this.paused), 31, this.delayMs), 31, this.retryDelayMs);
        return Long.hashCode(this.intervalMs) + hash;
    }

    /** Whether the input window takes its compact offset (ThemeConfig.toggles.compact). */
    public final boolean getCompact() {
        // Reads the same field as isVisible, so the two getters always agree.
        return this.visible;
    }
}
