package app.keyboard.state;

import app.common.helpers.CommonUtils;

/**
 * The mode-1 state in which typing is not tracked. A singleton: equals accepts any DisabledState.
 */
public final class DisabledState extends CommonUtils {
    public static final DisabledState INSTANCE = new DisabledState();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof DisabledState;
    }

    @Override
    public final int hashCode() {
        return 1604614163;
    }

    @Override
    public final String toString() {
        return "Disabled";
    }
}
