package app.keyboard.state;

import app.common.helpers.CommonUtils;

/**
 * The mode-1 state from which a first-group character becomes pending (a CharValueState). A singleton: equals accepts any InactiveState.
 */
public final class InactiveState extends CommonUtils {
    public static final InactiveState INSTANCE = new InactiveState();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof InactiveState;
    }

    @Override
    public final int hashCode() {
        return 298005634;
    }

    @Override
    public final String toString() {
        return "Inactive";
    }
}
