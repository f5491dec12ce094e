/*
 * An event that asks for an external URL to be opened. Equality and the hash depend only on the
 * wrapped URL, so two events with equal URLs compare equal.
 */
package com.yandex.passport.internal.ui.challenge.delete

import com.yandex.passport.common.url.UrlHelper2

internal class OpenExternalUrl(val url: UrlHelper2) : DeleteChallengeEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenExternalUrl) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "OpenExternalUrl(url=$url)"
    }
}
