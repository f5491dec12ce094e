package com.yandex.passport.data.network

import com.yandex.passport.common.network.NetworkSession
import com.yandex.passport.data.network.core.RequestCallback
import com.yandex.passport.data.network.core.ResponseSource
import com.yandex.passport.data.network.core.UrlBuilder

/**
 * Builds the backend call of GetPush2faCodeRequest: the code of a second-factor push (GET /1/bundle/push/2fa/code/); the request over it sends it and
 * parses the answer.
 */
class Push2faCodeApi(
    private val requestBuilder: UrlBuilder,
    private val executor: ResponseSource,
) : RequestCallback<AccountRequestParams> {
    override suspend fun perform(params: AccountRequestParams): Any? = run(params)

    /** The GET call for [params], with the common params added. */
    suspend fun run(params: AccountRequestParams): Any? =
        NetworkSession(requestBuilder.buildUrl(params.environment, params.locationId).b as String).apply {
            path = "/1/bundle/push/2fa/code/"
            // The account's master token authorises the call.
            setHeader("Ya-Consumer-Authorization", "OAuth ${params.masterToken.value}")
            addParameters(params.fields)
            executor.execute(this)
        }.build()
}
