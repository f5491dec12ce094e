package com.yandex.passport.data.network

import com.yandex.passport.common.network.NetworkSession
import com.yandex.passport.data.network.core.RequestCallback
import com.yandex.passport.data.network.core.ResponseSource
import com.yandex.passport.data.network.core.UrlBuilder

/**
 * Builds the backend call of GetTrackPayloadRequest: the payload of a sign-in track (GET /1/bundle/track/payload/); the request over it sends it and
 * parses the answer.
 */
class RequestRepository(
    private val requestBuilder: UrlBuilder,
    private val executor: ResponseSource,
) : RequestCallback<TrackRequestParams> {
    override suspend fun perform(params: TrackRequestParams): Any? = fetch(params)

    /** The GET call for [params], with the common params added. */
    suspend fun fetch(params: TrackRequestParams): Any? =
        NetworkSession(requestBuilder.buildUrl(params.environment, null).b as String).apply {
            path = "/1/bundle/track/payload/"
            addParameter("track_id", params.trackId)
            addParameters(params.fields)
            executor.execute(this)
        }.build()
}
