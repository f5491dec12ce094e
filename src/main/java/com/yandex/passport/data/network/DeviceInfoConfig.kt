package com.yandex.passport.data.network

import com.yandex.passport.common.network.NetworkSession
import com.yandex.passport.data.network.core.RequestCallback
import com.yandex.passport.data.network.core.ResponseSource
import com.yandex.passport.data.network.core.UrlBuilder

/**
 * Builds the backend call of DeviceInfoRequest: the account's device data (the badges' config) (GET /1/bundle/device/info/); the request over it sends it and parses
 * the answer. The process component builds it from the URL builder and the common params
 * (NetworkClientFactory kind 10); the path is given nowhere: plain.
 */
class DeviceInfoConfig(
    private val requestBuilder: UrlBuilder,
    private val executor: ResponseSource,
) : RequestCallback<RatioSpec> {
    override suspend fun perform(params: RatioSpec): Any? = run(params)

    /** The GET call to the backend of [params]' environment (BadgesSyncer asks with no account), with the common params added. */
    suspend fun run(params: RatioSpec): Any? =
        NetworkSession(requestBuilder.buildUrl(params.environment, null).b as String).apply {
            path = "/1/bundle/device/info/"
            executor.execute(this)
        }.build()
}
