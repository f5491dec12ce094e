// Stand-in: the sign-in SDK's AuthorizeByCookieUseCase, not in the tree; only its request (Params), which AuthByCookieUseCase takes.
package com.yandex.passport.internal.usecase.authorize

import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.entities.Cookie

class AuthorizeByCookieUseCase {
    /** The cookie to sign in with, where the sign-in came from, the client (or track) id and the additional action's answer. */
    class Params(val cookie: Cookie, val analyticsFromValue: AnalyticsFromValue, val clientId: String?, val additionalActionResponse: Long)
}
