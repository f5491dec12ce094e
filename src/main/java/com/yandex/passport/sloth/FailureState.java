/*
 * Immutable failure state with two flags, showMessage and ignoreBackToNativeFallback; equality
 * compares both, and toString prints them under the name Failure rather than the class name.
 */
package com.yandex.passport.sloth;

import app.ui.TextFormatHelper;

public final class FailureState implements SlothLoadingState {

    public final boolean showMessage;

    public final boolean ignoreBackToNativeFallback;

    public FailureState(boolean showMessage, boolean ignoreBackToNativeFallback) {
        this.showMessage = showMessage;
        this.ignoreBackToNativeFallback = ignoreBackToNativeFallback;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other type is unequal.
        if (!(obj instanceof FailureState)) {
            return false;
        }
        FailureState failureState = (FailureState) obj;
        return this.showMessage == failureState.showMessage && this.ignoreBackToNativeFallback == failureState.ignoreBackToNativeFallback;
    }

    public final int hashCode() {
        // Combines the flags as hash(showMessage) * 31 + hash(ignoreBackToNativeFallback); for
        // (true, false) that is 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.ignoreBackToNativeFallback) + (Boolean.hashCode(this.showMessage) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Failure(showMessage=");
        sb.append(this.showMessage);
        sb.append(", ignoreBackToNativeFallback=");
        return TextFormatHelper.appendWithSuffix(sb, this.ignoreBackToNativeFallback, ')');
    }
}
