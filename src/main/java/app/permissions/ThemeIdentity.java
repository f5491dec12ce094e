/*
 * A value type with no state: every ThemeIdentity equals every other one, and hashCode is a fixed
 * number built from constants, which keeps it consistent with equals. Both constructors ignore
 * their arguments.
 */
package app.permissions;

import util.IntHashing;

public final class ThemeIdentity {
    public ThemeIdentity() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeIdentity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(2132017425) + IntHashing.combine(2132017426, Integer.hashCode(2131231086) * 31, 31);
    }

    public ThemeIdentity(int i) {
    }
}
