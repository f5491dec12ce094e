/*
 * Immutable TrackerState variant carrying a single progress int, read through getValue4.
 */
package app.keyboard.state;

import app.keyboard.state.TrackerState;

public final class ProgressState extends TrackerState {
    public final int value;

    public ProgressState(int value) {
        super();
        this.value = value;
    }

    public final int getValue4() {
        return this.value;
    }
}
