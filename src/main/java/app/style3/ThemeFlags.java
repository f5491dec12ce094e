/*
 * Pair of theme flags plus supportedOnApi31, which is derived once from enabled and the running
 * SDK level. Equality and the hash use only enabled and visible.
 */
package app.style3;

import android.os.Build;

public final class ThemeFlags {
    public static final ThemeFlags DEFAULT = new ThemeFlags(false, false);
    public final boolean enabled;
    public final boolean supportedOnApi31;
    public final boolean visible;

    public ThemeFlags(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
        // On an API 31 or later device this equals enabled; below that it is false whatever
        // enabled is.
        this.supportedOnApi31 = enabled && Build.VERSION.SDK_INT >= 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeFlags)) {
            return false;
        }
        ThemeFlags other = (ThemeFlags) obj;
        return this.enabled == other.enabled && this.visible == other.visible;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the hash of enabled plus the hash of visible; enabled true and visible
        // false give 1231*31 + 1237 = 39398.
        return Boolean.hashCode(this.visible) + (Boolean.hashCode(this.enabled) * 31);
    }
}
