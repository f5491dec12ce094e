/*
 * An event that asks for a new login to an account, with a flag for phonish accounts. Value
 * equality covers both fields.
 */
package com.yandex.passport.internal.ui.challenge.delete

import com.yandex.passport.internal.entities.Uid

internal class Relogin(
    val uid: Uid,
    val isPhonish: Boolean,
) : DeleteChallengeEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Relogin) return false

        if (uid != other.uid) return false
        if (isPhonish != other.isPhonish) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes as 31 times the uid hash plus the flag hash, so the flag changes
        // the result.
        var result = uid.hashCode()
        result = 31 * result + isPhonish.hashCode()
        return result
    }

    override fun toString(): String {
        return "Relogin(uid=$uid, isPhonish=$isPhonish)"
    }
}
