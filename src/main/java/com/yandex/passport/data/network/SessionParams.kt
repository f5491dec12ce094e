package com.yandex.passport.data.network

import com.yandex.passport.common.network.NetworkPayload
import com.yandex.passport.data.network.AccountRequestParams
import com.yandex.passport.data.network.core.RequestCallback
import com.yandex.passport.data.network.core.ResponseSource
import com.yandex.passport.data.network.core.UrlBuilder

/**
 * Builds the backend call of SessionRequest: the account's web session (POST /1/bundle/session/); the request over it sends it and
 * parses the answer. The process component builds it from the URL builder and the common params
 * (NetworkClientFactory kind 19); the path is given nowhere: plain.
 */
open class SessionParams(
    private val requestBuilder: UrlBuilder,
    private val executor: ResponseSource,
) : RequestCallback<AccountRequestParams> {
    override suspend fun perform(params: AccountRequestParams): Any? = invoke(params)

    /** The POST call for [params], with the common params added. */
    suspend fun invoke(params: AccountRequestParams): Any? =
        NetworkPayload(requestBuilder.buildUrl(params.environment, params.locationId).b as String).apply {
            path = "/1/bundle/session/"
            // The account's master token authorises the call.
            setHeader("Ya-Consumer-Authorization", "OAuth ${params.masterToken.value}")
            addFields(params.fields)
            executor.execute(this)
        }.build()
}
