/*
 * Immutable pair of two flags compared field by field.
 */
package clipboard;

public final class BooleanPair {
    public final boolean enabled;
    public final boolean expanded;

    public BooleanPair(final boolean enabled, final boolean expanded) {
        this.enabled = enabled;
        this.expanded = expanded;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BooleanPair)) {
            return false;
        }
        final boolean enabled = this.enabled;
        final BooleanPair pair = (BooleanPair)o;
        return enabled == pair.enabled && this.expanded == pair.expanded;
    }

    @Override
    public final int hashCode() {
        // Example: (true, false) gives 1231 * 31 + 1237 = 39398, while (false, true) gives 1237 *
        // 31 + 1231 = 39578, so swapped flags hash apart.
        return Boolean.hashCode(this.expanded) + Boolean.hashCode(this.enabled) * 31;
    }
}
