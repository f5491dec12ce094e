package com.yandex.passport.data.network

import com.yandex.passport.common.network.NetworkPayload
import com.yandex.passport.data.network.core.RequestCallback
import com.yandex.passport.data.network.core.ResponseSource
import com.yandex.passport.data.network.core.UrlBuilder

/**
 * Builds the backend call of a web session for the account (POST /1/bundle/session/); the request over it sends it and
 * parses the answer. It is a SessionParams (the same call), as SessionRequest takes it by that type.
 */
class SessionApi(
    private val requestBuilder: UrlBuilder,
    private val executor: ResponseSource,
) : SessionParams(requestBuilder, executor) {
    override suspend fun perform(params: AccountRequestParams): Any? = createRequest(params)

    /** The POST call for [params], with the common params added. */
    suspend fun createRequest(params: AccountRequestParams): Any? =
        NetworkPayload(requestBuilder.buildUrl(params.environment, params.locationId).b as String).apply {
            path = "/1/bundle/session/"
            // The account's master token authorises the call.
            setHeader("Ya-Consumer-Authorization", "OAuth ${params.masterToken.value}")
            addFields(params.fields)
            executor.execute(this)
        }.build()
}
