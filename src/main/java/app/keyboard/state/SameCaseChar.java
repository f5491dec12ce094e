/*
 * Immutable holder of one character code; in ShiftTrackerImpl mode 0, commitPending turns it into
 * a ShiftedChar.
 */
package app.keyboard.state;

import app.ui.settings.UiHelpers;

public final class SameCaseChar extends UiHelpers {
    public final int value;

    public SameCaseChar(int value) {
        super();
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
