/*
 * Three distinct instances, compared by identity, serve as both a plan result and a removal
 * result. toStateName separately maps an int state to the name written into stored JSON.
 */
package app.migration;

public final class SubtypeState implements PlanResult, RemovalResult {
    public static final SubtypeState DISABLED;
    public static final SubtypeState ENABLED;
    public static final SubtypeState NOT_MODIFIED;

    static {
        SubtypeState subtypeState = new SubtypeState();
        ENABLED = subtypeState;
        SubtypeState subtypeState2 = new SubtypeState();
        DISABLED = subtypeState2;
        SubtypeState subtypeState3 = new SubtypeState();
        NOT_MODIFIED = subtypeState3;
    }

    public static final String toStateName(int state) {
        // Ordinal 0 gives manually_enabled, 1 gives manually_disabled and 2 gives not_modified;
        // any other ordinal throws CornerTypeException.
        int ordinal = util.IntHashing.ordinalOf(state);
        if (ordinal != 0) {
            if (ordinal == 1) {
                return "manually_disabled";
            }
            if (ordinal == 2) {
                return "not_modified";
            }
            throw new core.CornerTypeException(false);
        }
        return "manually_enabled";
    }
}
