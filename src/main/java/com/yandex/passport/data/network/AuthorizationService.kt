package com.yandex.passport.data.network

import com.yandex.passport.common.network.NetworkPayload
import com.yandex.passport.data.network.core.RequestCallback
import com.yandex.passport.data.network.core.ResponseSource
import com.yandex.passport.data.network.core.UrlBuilder

/**
 * Builds the backend call of ChallengeClient: a one-time code for a signed-in account (POST
 * /1/challenge/code/), authorised by its master token; the request over it sends it and parses
 * the code and its lifetime.
 */
class AuthorizationService(
    private val requestBuilder: UrlBuilder,
    private val executor: ResponseSource,
) : RequestCallback<CodeRequest> {
    override suspend fun perform(params: CodeRequest): Any? = invoke(params)

    /** The POST call for [params], with the common params added. */
    suspend fun invoke(params: CodeRequest): Any? =
        NetworkPayload(requestBuilder.buildUrl(params.environment, params.locationId).b as String).apply {
            path = "/1/challenge/code/"
            setHeader("Ya-Consumer-Authorization", "OAuth ${params.masterToken.value}")
            // Without client credentials the backend gives the code for its default client.
            addField("client_id", params.clientId)
            addField("client_secret", params.clientSecret)
            addField("source", params.challengeSource)
            executor.execute(this)
        }.build()
}
