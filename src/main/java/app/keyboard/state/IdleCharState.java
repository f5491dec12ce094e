/*
 * Stateless singleton UiHelpers variant that ShiftTrackerImpl mode 0 uses as its idle state. Any
 * two instances compare equal and share a fixed hash code.
 */
package app.keyboard.state;

import app.ui.settings.UiHelpers;

public final class IdleCharState extends UiHelpers {
    public static final IdleCharState INSTANCE = new IdleCharState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof IdleCharState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 143771390;
    }

    @Override
    public final String toString() {
        return "NotStarted";
    }
}
