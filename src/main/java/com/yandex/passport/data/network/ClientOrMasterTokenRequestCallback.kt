package com.yandex.passport.data.network

import com.yandex.passport.common.network.NetworkPayload
import com.yandex.passport.data.network.core.RequestCallback
import com.yandex.passport.data.network.core.ResponseSource
import com.yandex.passport.data.network.core.UrlBuilder

/**
 * Builds the backend call of GetClientOrMasterTokenByMasterTokenRequest: exchanges the account's
 * master token for a token of the given client (POST /1/token, grant type x-token); the request
 * over it sends it and parses the answer (access token and token type).
 */
class ClientOrMasterTokenRequestCallback(
    private val requestBuilder: UrlBuilder,
    private val executor: ResponseSource,
) : RequestCallback<ClientTokenRequest> {
    override suspend fun perform(params: ClientTokenRequest): Any? =
        NetworkPayload(requestBuilder.buildUrl(params.environment, params.locationId).b as String).apply {
            path = "/1/token"
            addField("grant_type", "x-token")
            addField("access_token", params.masterToken.value)
            addField("client_id", params.clientId)
            addField("client_secret", params.clientSecret)
            executor.execute(this)
        }.build()
}
