package com.yandex.passport.data.network

import com.yandex.passport.common.network.NetworkPayload
import com.yandex.passport.data.network.AccountRequestParams
import com.yandex.passport.data.network.core.RequestCallback
import com.yandex.passport.data.network.core.ResponseSource
import com.yandex.passport.data.network.core.UrlBuilder

/**
 * Builds the backend call of AuthorizeByXTokenRequest: the authorization of a web session by the account's master token (POST /1/bundle/auth/x_token/); the request over it sends it and
 * parses the answer. The process component builds it from the URL builder and the common params
 * (NetworkClientFactory kind 2); the path is given nowhere: plain.
 */
class AutoLoginContinuation(
    private val requestBuilder: UrlBuilder,
    private val executor: ResponseSource,
) : RequestCallback<AccountRequestParams> {
    override suspend fun perform(params: AccountRequestParams): Any? = invoke(params)

    /** The POST call for [params], with the common params added. */
    suspend fun invoke(params: AccountRequestParams): Any? =
        NetworkPayload(requestBuilder.buildUrl(params.environment, params.locationId).b as String).apply {
            path = "/1/bundle/auth/x_token/"
            // The account's master token authorises the call.
            setHeader("Ya-Consumer-Authorization", "OAuth ${params.masterToken.value}")
            addFields(params.fields)
            executor.execute(this)
        }.build()
}
