/*
 * Immutable TrackerState variant carrying a single int, read through getValue2.
 */
package app.keyboard.state;

import app.keyboard.state.TrackerState;

public final class ErrorState extends TrackerState {
    public final int value;

    public ErrorState(int value) {
        super();
        this.value = value;
    }

    public final int getValue2() {
        return this.value;
    }
}
