/*
 * Converts a SlothCookie into a Cookie and passes it, with a client id and an optional
 * additional-action response, to AuthByCookieUseCase. The use case's Result<MasterAccount> is
 * returned unchanged, so any failure from the use case reaches the caller as is.
 */
package com.yandex.passport.internal.sloth

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase
import com.yandex.passport.internal.usecase.authorize.AuthorizeByCookieUseCase.Params as AuthorizeByCookieUseCase
import com.yandex.passport.sloth.data.SlothCookie

class SlothAuthorizeAction(
    private val authorizeUseCase: AuthByCookieUseCase
) {
    suspend fun authorizeWithCookie(
        slothCookie: SlothCookie,
        clientId: String,
        additionalActionResponse: Long?
    ): Result<MasterAccount> {
        // The environment is rebuilt from its integer code through Environment.from, while the
        // return URL and the cookie string are copied across as they are.
        val cookie = Cookie(
            environment = Environment.from(slothCookie.environment.integer),
            returnUrl = slothCookie.returnUrl,
            value = slothCookie.cookies
        )
        // A null additionalActionResponse is sent as 0L, so the use case cannot tell a missing
        // value from zero. The analytics source is always SLOTH.
        val params = AuthorizeByCookieUseCase(
            cookie = cookie,
            analyticsFromValue = AnalyticsFromValue.SLOTH,
            clientId = clientId,
            additionalActionResponse = additionalActionResponse ?: 0L
        )
        return authorizeUseCase.execute(params)
    }
}
