package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.common.url.UrlHelper2

/**
 * Data-class equality and hashCode still use the raw authUrl, not the formatted form.
 */
data class SamlSsoRequest(val authUrl: String) : ChallengeResultType {

    // The url is shown through the url helper's formatting
    override fun toString(): String = "SamlSsoRequest(authUrl=" + UrlHelper2.toUrl(authUrl) + ")"
}
