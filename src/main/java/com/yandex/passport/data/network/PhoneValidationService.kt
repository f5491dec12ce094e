package com.yandex.passport.data.network

import com.yandex.passport.common.network.NetworkPayload
import com.yandex.passport.data.network.TrackRequestParams
import com.yandex.passport.data.network.core.RequestCallback
import com.yandex.passport.data.network.core.ResponseSource
import com.yandex.passport.data.network.core.UrlBuilder

/**
 * Builds the backend call of CoreTrackRequestClientAlt: the validation of the flow's phone number (POST /1/bundle/phone/validate/); the request over it sends it and
 * parses the answer. Built from the URL builder and the common params; the path is
 * given nowhere: plain.
 */
class PhoneValidationService(
    private val requestBuilder: UrlBuilder,
    private val executor: ResponseSource,
) : RequestCallback<TrackRequestParams> {
    override suspend fun perform(params: TrackRequestParams): Any? = invoke(params)

    /** The POST call for [params] (the flow's track and the call's own fields), with the common params added. */
    suspend fun invoke(params: TrackRequestParams): Any? =
        NetworkPayload(requestBuilder.buildUrl(params.environment, null).b as String).apply {
            path = "/1/bundle/phone/validate/"
            addField("track_id", params.trackId)
            addFields(params.fields)
            executor.execute(this)
        }.build()
}
