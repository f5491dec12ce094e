package app.session3;

/**
 * Value type whose equality and hash depend on both enabled and timeoutMillis.
 */
public final class TimeoutSetting {
    public final boolean enabled;
    public final long timeoutMillis;

    public TimeoutSetting(boolean enabled, long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeoutSetting)) {
            return false;
        }

        TimeoutSetting otherSetting = (TimeoutSetting) other;
        return this.timeoutMillis == otherSetting.timeoutMillis && this.enabled == otherSetting.enabled;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal settings get equal hashes.
        return Boolean.hashCode(this.enabled) + (Long.hashCode(this.timeoutMillis) * 31);
    }

    /** Whether the panel takes its full height (the views read this slot as fullHeight). */
    public final boolean getFullHeight() {
        return this.enabled;
    }

    /** The panel colour held in the second slot. */
    public final long getColor() {
        return this.timeoutMillis;
    }

    /** The same colour, under the name the media search view hands to its dialog. */
    public final long getDialogColor() {
        return this.timeoutMillis;
    }
}
