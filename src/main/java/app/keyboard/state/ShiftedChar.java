/*
 * Immutable holder of one character code that ShiftTrackerImpl mode 0 reaches from SameCaseChar
 * through commitPending.
 */
package app.keyboard.state;

import app.ui.settings.UiHelpers;

public final class ShiftedChar extends UiHelpers {
    public final int value;

    public ShiftedChar(int value) {
        super();
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
