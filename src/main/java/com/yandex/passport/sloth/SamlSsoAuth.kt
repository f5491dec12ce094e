package com.yandex.passport.sloth

import com.yandex.passport.common.url.UrlHelper2

internal data class SamlSsoAuth(
    val authUrl: String
) : SlothAction {
    /**
     * authUrl is printed through UrlHelper2.toUrl rather than as the raw string.
     */
    override fun toString(): String {
        val temp = "SamlSsoAuth(authUrl=${UrlHelper2.toUrl(authUrl)})"
        return temp
    }
}
