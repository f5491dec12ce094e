package com.yandex.passport.data.network

import com.yandex.passport.common.network.NetworkPayload
import com.yandex.passport.data.network.core.RequestCallback
import com.yandex.passport.data.network.core.ResponseSource
import com.yandex.passport.data.network.core.UrlBuilder

/**
 * Builds the backend call of CountrySuggestionRequest: the countries suggested for a phone number (POST /1/suggest/country/); the request over it sends it and
 * parses the answer.
 */
class CountrySuggestionApi(
    private val requestBuilder: UrlBuilder,
    private val executor: ResponseSource,
) : RequestCallback<TrackRequestParams> {
    override suspend fun perform(params: TrackRequestParams): Any? = createRequest(params)

    /** The POST call for [params], with the common params added. */
    suspend fun createRequest(params: TrackRequestParams): Any? =
        NetworkPayload(requestBuilder.buildUrl(params.environment, null).b as String).apply {
            path = "/1/suggest/country/"
            addField("track_id", params.trackId)
            addFields(params.fields)
            executor.execute(this)
        }.build()
}
