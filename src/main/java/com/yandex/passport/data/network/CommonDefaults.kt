package com.yandex.passport.data.network

import com.yandex.passport.common.network.NetworkSession
import com.yandex.passport.data.network.core.RequestCallback
import com.yandex.passport.data.network.core.ResponseSource
import com.yandex.passport.data.network.core.UrlBuilder

/**
 * Builds the backend call of the x-token authorization of the account (GET /1/bundle/auth/x_token/); the request over it sends it and
 * parses the answer.
 */
class CommonDefaults(
    private val requestBuilder: UrlBuilder,
    private val executor: ResponseSource,
) : RequestCallback<AccountRequestParams> {
    /** The GET call for [params], with the common params added. */
    override suspend fun perform(params: AccountRequestParams): Any? =
        NetworkSession(requestBuilder.buildUrl(params.environment, params.locationId).b as String).apply {
            path = "/1/bundle/auth/x_token/"
            // The account's master token authorises the call.
            setHeader("Ya-Consumer-Authorization", "OAuth ${params.masterToken.value}")
            addParameters(params.fields)
            executor.execute(this)
        }.build()
}
