/*
 * Immutable pair of booleans with value equality over both fields.
 */
package passport.state;

public final class BooleanPair {

    public final boolean enabled;

    public final boolean expanded;

    public BooleanPair(boolean enabled, boolean expanded) {
        this.enabled = enabled;
        this.expanded = expanded;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanPair)) {
            return false;
        }
        BooleanPair other = (BooleanPair) obj;
        if (this.enabled != other.enabled) {
            return false;
        }
        return this.expanded == other.expanded;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // Enabled is weighted by 31, and Boolean.hashCode gives 1231 for true and 1237 for false,
        // so (true, false) hashes to 31*1231+1237 = 39398.
        return Boolean.hashCode(this.expanded) + (Boolean.hashCode(this.enabled) * 31);
    }
}
