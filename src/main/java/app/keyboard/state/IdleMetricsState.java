/*
 * Stateless singleton AppUtils variant for an idle state; any two instances compare equal, share a
 * fixed hash code and print as NotStarted.
 */
package app.keyboard.state;

import app.util4.AppUtils;

public final class IdleMetricsState extends AppUtils {
    public static final IdleMetricsState INSTANCE = new IdleMetricsState();

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof IdleMetricsState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -99681471;
    }

    @Override
    public final String toString() {
        return "NotStarted";
    }
}
