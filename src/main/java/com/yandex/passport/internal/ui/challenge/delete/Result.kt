/*
 * An event delivering a PassportAccount as the flow's result. Equality and hashing use only that
 * account's own equals and hashCode.
 */
package com.yandex.passport.internal.ui.challenge.delete

import com.yandex.passport.api.PassportAccount

internal class Result(val result: PassportAccount) : DeleteChallengeEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Result) return false

        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        return result.hashCode()
    }

    override fun toString(): String {
        return "Result(result=$result)"
    }
}
