/*
 * A ChallengeState carrying one boolean. Two instances are equal exactly when their flags match,
 * and hashCode follows Boolean.hashCode, so equal values hash alike.
 */
package com.yandex.passport.internal.ui.challenge;

public final class ChallengeResult implements ChallengeState {
    public final boolean result;

    public ChallengeResult(boolean z) {
        this.result = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengeResult)) {
            return false;
        }
        if (this.result != ((ChallengeResult) obj).result) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.result);
    }

    @Override
    public final String toString() {
        // Prints, for example, Result(result=true); the class name itself is not used.
        StringBuilder stringBuilder = new StringBuilder("Result(result=");
        stringBuilder.append(this.result);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
