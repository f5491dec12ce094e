/*
 * Failure outcome that carries only runInNative; two Fail objects are equal exactly when their
 * flags match.
 */
package com.yandex.passport.sloth.ui;

import app.ui.TextFormatHelper;

public final class Fail implements SlothOutcome {

    public final boolean runInNative;

    public Fail(final boolean runInNative) {
        this.runInNative = runInNative;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Fail)) {
            return false;
        }
        final Fail fail = (Fail) o;
        return this.runInNative == fail.runInNative;
    }

    @Override
    public final int hashCode() {
        // Matches equals: Boolean.hashCode yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.runInNative);
    }

    @Override
    public final String toString() {
        // The prefix "Fail(runInNative=" is completed with the flag and ')' by
        // TextFormatHelper.finish.
        return TextFormatHelper.finish(new StringBuilder("Fail(runInNative="), this.runInNative, ')');
    }
}
