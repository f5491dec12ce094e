package com.yandex.passport.data.network

import com.yandex.passport.common.network.NetworkPayload
import com.yandex.passport.data.network.AccountRequestParams
import com.yandex.passport.data.network.core.RequestCallback
import com.yandex.passport.data.network.core.ResponseSource
import com.yandex.passport.data.network.core.UrlBuilder

/**
 * Builds the backend call of TryAddPlusDeviceApiRequest: the account's try to add this device to its Plus devices (POST /1/bundle/plus/devices/try_add/); the request over it sends it and
 * parses the answer. Built from the URL builder and the common params; the path is
 * given nowhere: plain.
 */
class PushParams(
    private val requestBuilder: UrlBuilder,
    private val executor: ResponseSource,
) : RequestCallback<AccountRequestParams> {
    override suspend fun perform(params: AccountRequestParams): Any? = run(params)

    /** The POST call for [params], with the common params added. */
    suspend fun run(params: AccountRequestParams): Any? =
        NetworkPayload(requestBuilder.buildUrl(params.environment, params.locationId).b as String).apply {
            path = "/1/bundle/plus/devices/try_add/"
            // The account's master token authorises the call.
            setHeader("Ya-Consumer-Authorization", "OAuth ${params.masterToken.value}")
            addFields(params.fields)
            executor.execute(this)
        }.build()
}
