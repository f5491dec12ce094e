/*
 * Requests experiments for a device: it builds a session on the environment's URL with no
 * location, sets the experiments path and a device_id query parameter, passes it to the response
 * source, then returns build's result.
 */
package com.yandex.passport.data.network

import com.yandex.passport.common.network.NetworkSession
import com.yandex.passport.data.network.core.RequestCallback
import com.yandex.passport.data.network.core.ResponseSource
import com.yandex.passport.data.network.core.UrlBuilder

class ExperimentsRequestExecutor(
    private val requestBuilder: UrlBuilder,
    private val executor: ResponseSource,
) : RequestCallback<ExperimentsParams> {
    override suspend fun perform(params: ExperimentsParams): Any? {
        return NetworkSession(requestBuilder.buildUrl(params.environment, null).b as String).apply {
            path = "/1/bundle/experiments/by_device_id/"
            addParameter("device_id", params.deviceId)
            executor.execute(this)
        }.build()
    }
}
