/*
 * A boolean check whose check method returns true on every call.
 */
package app.di3;

import condition.BooleanCheck;

public final class AlwaysEnabledFlag implements BooleanCheck {
    @Override
    public final boolean check() {
        return true;
    }
}
