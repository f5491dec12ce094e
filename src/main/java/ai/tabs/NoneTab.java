/*
 * Singleton for the "None" tab. Any NoneTab equals any other, and hashCode returns one fixed
 * constant, which keeps it consistent with equals.
 */
package ai.tabs;

import app.util4.AppUtils;

public final class NoneTab extends AppUtils {
    public static final NoneTab INSTANCE = new NoneTab();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof NoneTab;
    }

    @Override
    public final int hashCode() {
        return -1102361150;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
