/*
 * Singleton idle value that prints as "Idle". Every IdleState is equal to every other and shares
 * one fixed hash, so a second instance still compares as the same state.
 */
package app.ai.picker;

import app.util4.AppUtils;

public final class IdleState extends AppUtils {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof IdleState;
    }

    @Override
    public final int hashCode() {
        return -1460084155;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
