/*
 * Stateless outcome: every instance equals every other, hashCode is the constant
 * Boolean.hashCode(false), 1237, and toString reports showMessage=false though there is no such
 * field.
 */
package com.yandex.passport.sloth.ui;

public final class FailedCurrentAuth implements SlothOutcome {

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedCurrentAuth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "FailedCurrentAuth(showMessage=false)";
    }
}
