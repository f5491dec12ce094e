/*
 * An event carrying the error from a failed relogin. It equals another only when their throwables
 * are equal, which for Throwable means the same instance unless equals is overridden.
 */
package com.yandex.passport.internal.ui.challenge.delete

class ReloginFailed(val th: Throwable) : DeleteChallengeEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReloginFailed) return false

        if (th != other.th) return false

        return true
    }

    override fun hashCode(): Int {
        return th.hashCode()
    }

    override fun toString(): String {
        return "ReloginFailed(th=$th)"
    }
}
