/*
 * Immutable holder of one character code, used by ShiftTrackerImpl's non-zero modes as the held
 * character still to be counted.
 */
package app.keyboard.state;

import app.common.helpers.CommonUtils;

public final class CharValueState extends CommonUtils {
    public final int value;

    public CharValueState(int value) {
        super();
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
