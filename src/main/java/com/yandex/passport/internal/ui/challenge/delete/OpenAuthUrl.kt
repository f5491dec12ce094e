/*
 * An event carrying a URL and a flag saying whether an auth URL is required. Two instances are
 * equal when both fields match, and the hash is 31 times the URL hash plus the flag hash.
 */
package com.yandex.passport.internal.ui.challenge.delete

import com.yandex.passport.common.util.BaseEvent

internal class OpenAuthUrl(
    val url: String,
    val authUrlRequired: Boolean
) : BaseEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance is never equal to this one.
        if (javaClass != other?.javaClass) return false

        other as OpenAuthUrl

        if (url != other.url) return false
        if (authUrlRequired != other.authUrlRequired) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + authUrlRequired.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenExternalUrl(url=$url, isAuthUrlRequired=$authUrlRequired)"
    }
}
