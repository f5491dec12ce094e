package app.keyboard.state;

import app.common.helpers.CommonUtils;

/**
 * The shift tracker's mode-1 resting state (ShiftTrackerImpl starts and returns here). A singleton: equals accepts any ActiveState.
 */
public final class ActiveState extends CommonUtils {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ActiveState;
    }

    @Override
    public final int hashCode() {
        return 1309601302;
    }

    @Override
    public final String toString() {
        return "Active";
    }
}
