/*
 * Immutable TrackerState variant carrying a single result int, read through getValue3.
 */
package app.keyboard.state;

import app.keyboard.state.TrackerState;

public final class ResultState extends TrackerState {
    public final int value;

    public ResultState(int value) {
        super();
        this.value = value;
    }

    public final int getValue3() {
        return this.value;
    }
}
