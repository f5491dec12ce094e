/*
 * Asks the challenge client for a one-time code for a stored account. execute picks credentials
 * from properties, from the params or none at all. It then finds the account by uid and builds a
 * code request with the account's location, its master token and the challenge source. The reply
 * is mapped into a Code with its lifetime and environment.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.domain.UseCase
import com.yandex.passport.data.network.ChallengeClient
import com.yandex.passport.data.network.CodeRequest
import com.yandex.passport.internal.core.accounts.AccountsDataProvider
import com.yandex.passport.internal.credentials.CredentialProvider
import com.yandex.passport.internal.entities.Code
import com.yandex.passport.internal.network.mappers.EnvironmentMapper
import com.yandex.passport.internal.properties.PassportProperties

class GetCodeUseCase(
    dispatchers: CoroutineDispatchers,
    private val apiClient: ChallengeClient,
    private val properties: PassportProperties,
    private val accountsProvider: AccountsDataProvider,
    private val environmentMapper: EnvironmentMapper
) : UseCase<GetCodeParams, Result<Code>>(dispatchers.io) {

    override suspend fun execute(params: GetCodeParams): Result<Code> {
        val environment = params.uid.environment
        // With NoCredentials the request is still sent, with a null client id and secret.
        val credentials = when (val credentialProvider = params.credentialProvider) {
            CredentialProvider.FromProperties -> properties.credentialsFor(environment)
            is CredentialProvider.Provided -> credentialProvider.credentials
            CredentialProvider.NoCredentials -> null
        }
        val accounts = accountsProvider.accounts()
        // A uid with no stored account throws here instead of producing a failed Result.
        val account = accounts.findAccount(params.uid) ?: throw AccountNotFoundException(params.uid)

        val request = CodeRequest(
            locationId = account.locationId(),
            masterToken = account.masterToken,
            environment = environmentMapper.map(environment),
            clientId = credentials?.clientId,
            clientSecret = credentials?.clientSecret,
            challengeSource = params.source.value.toString()
        )

        // A failed network call and a failure to build Code both end as failed Results, and
        // expiresIn and code come from the extension properties below.
        return apiClient.perform(request).mapCatching { Code(it.expiresIn, environment, it.code) }
    }
}

/** Sends the one-time code call for [request]: the code and its lifetime, or the failure. */
private suspend fun ChallengeClient.perform(request: CodeRequest): Result<com.yandex.passport.data.network.GetCodeByMasterTokenCompanion> =
    runCatching { execute(request) as com.yandex.passport.data.network.GetCodeByMasterTokenCompanion }

private val com.yandex.passport.data.network.GetCodeByMasterTokenCompanion.expiresIn get() = codeId
private val com.yandex.passport.data.network.GetCodeByMasterTokenCompanion.code get() = codeValue
