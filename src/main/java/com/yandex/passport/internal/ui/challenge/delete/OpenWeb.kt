/*
 * Wraps a ChallengeSpec for showing the web page. Equality, hashing and the string form all
 * delegate to that spec, so equal specs give equal events.
 */
package com.yandex.passport.internal.ui.challenge.delete

import com.yandex.passport.internal.ui.challenge.ChallengeSpec

internal class OpenWeb(val data: ChallengeSpec) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenWeb) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "OpenWeb(data=$data)"
    }
}
