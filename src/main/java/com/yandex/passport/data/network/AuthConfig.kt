package com.yandex.passport.data.network

import com.yandex.passport.common.network.NetworkPayload
import com.yandex.passport.data.network.core.RequestConfig
import com.yandex.passport.data.network.core.ResponseSource
import com.yandex.passport.data.network.core.UrlBuilder

/**
 * Builds the backend call of AuthRequest: a one-time code for the web cookies of a sign-in (POST /1/bundle/auth/code/by_cookie/); the request over it sends it and
 * parses the answer.
 */
class AuthConfig(
    private val requestBuilder: UrlBuilder,
    private val executor: ResponseSource,
) : RequestConfig<TrackRequestParams> {
    /** The POST call for [params], with the common params added. */
    override suspend fun perform(params: TrackRequestParams): Any? =
        NetworkPayload(requestBuilder.buildUrl(params.environment, null).b as String).apply {
            path = "/1/bundle/auth/code/by_cookie/"
            addField("track_id", params.trackId)
            addFields(params.fields)
            executor.execute(this)
        }.build()
}
