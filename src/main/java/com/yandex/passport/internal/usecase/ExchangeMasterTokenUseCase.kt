/*
 * Trades a master token for a new one by sending a client token request on the IO dispatcher. The
 * request carries the caller's credentials and the SDK's own credentials from properties. The
 * returned access token is wrapped first as a client token and then as a master token. An empty or
 * dash value becomes a token with no value.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.domain.UseCase
import com.yandex.passport.data.network.ClientTokenRequest
import com.yandex.passport.data.network.GetClientOrMasterTokenByMasterTokenRequest
import com.yandex.passport.data.network.perform
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.network.mappers.EnvironmentMapper
import com.yandex.passport.internal.properties.PassportProperties

internal class ExchangeMasterTokenUseCase(
    dispatchers: CoroutineDispatchers,
    private val properties: PassportProperties,
    private val apiClient: GetClientOrMasterTokenByMasterTokenRequest,
    private val environmentMapper: EnvironmentMapper
) : UseCase<ExchangeMasterTokenParams, Result<MasterToken>>(dispatchers.io) {

    override suspend fun execute(params: ExchangeMasterTokenParams): Result<MasterToken> {
        val credentials = params.credentials
        // The request carries two credential pairs, the app's from the params and the SDK's from
        // properties, and the environment is converted to its network form by the mapper.
        val clientTokenRequest = ClientTokenRequest(
            environment = environmentMapper.map(params.environment),
            locationId = params.locationId,
            masterToken = params.masterToken,
            clientId = credentials.clientId,
            clientSecret = credentials.clientSecret,
            sdkClientId = properties.clientId,
            sdkClientSecret = properties.clientSecret
        )

        // A failed call or a throwing ClientToken constructor ends as a failed Result, and the
        // second map runs only on success.
        return apiClient.perform(clientTokenRequest)
            .mapCatching { ClientToken(it.accessToken, credentials.clientId) }
            // An empty or "-" value stands for no token
            .map { token -> MasterToken(token.value.takeUnless { it.isNullOrEmpty() || it == "-" }) }
    }
}
