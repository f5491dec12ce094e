package com.yandex.passport.data.network.token

import com.yandex.passport.common.network.NetworkPayload
import com.yandex.passport.data.network.TrackRequestParams
import com.yandex.passport.data.network.core.RequestCallback
import com.yandex.passport.data.network.core.ResponseSource
import com.yandex.passport.data.network.core.UrlBuilder

/**
 * Builds the backend call of TrackIdRequest (GetMasterTokenByTrackIdRequest): a master token for the flow's finished track (POST /1/bundle/oauth/token_by_track_id/); the request over it sends it and
 * parses the answer. The process component builds it from the URL builder and the common params
 * (ApiClientFactory kind 11); the path is given nowhere: plain.
 */
class TrackIdRequestSource(
    private val requestBuilder: UrlBuilder,
    private val executor: ResponseSource,
) : RequestCallback<TrackRequestParams> {
    override suspend fun perform(params: TrackRequestParams): Any? = requestTrackId(params)

    /** The POST call for [params] (the flow's track and the call's own fields), with the common params added. */
    suspend fun requestTrackId(params: TrackRequestParams): Any? =
        NetworkPayload(requestBuilder.buildUrl(params.environment, null).b as String).apply {
            path = "/1/bundle/oauth/token_by_track_id/"
            addField("track_id", params.trackId)
            addFields(params.fields)
            executor.execute(this)
        }.build()
}
