/*
 * Stateless singleton TrackerState variant for the state before anything starts; any two instances
 * compare equal, share a fixed hash code and print as NotStarted.
 */
package app.keyboard.state;

import app.keyboard.state.TrackerState;

public final class NotStartedState extends TrackerState {
    public static final NotStartedState INSTANCE = new NotStartedState();

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof NotStartedState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1748379809;
    }

    @Override
    public final String toString() {
        return "NotStarted";
    }
}
