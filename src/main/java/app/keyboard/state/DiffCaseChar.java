/*
 * Immutable holder of one character code; in ShiftTrackerImpl mode 0, the next typed character's
 * case is compared with it.
 */
package app.keyboard.state;

import app.ui.settings.UiHelpers;

public final class DiffCaseChar extends UiHelpers {
    public final int value;

    public DiffCaseChar(int value) {
        super();
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
