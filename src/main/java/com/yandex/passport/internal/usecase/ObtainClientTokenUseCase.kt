/*
 * Gets a client token for a master account, either from the local database or from the network.
 * execute takes credentials from the params, or from properties for the account's environment. It
 * then either requests a new token or tries the stored one first. A network request reports
 * success or failure to analytics and stores the received token. It also schedules push
 * registration once per uid, and on CommonException it reports the error against the account.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.api.exception.LoginFailedException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.domain.UseCase
import com.yandex.passport.common.exception.CommonException
import com.yandex.passport.data.network.GetClientOrMasterTokenByMasterTokenRequest
import com.yandex.passport.data.network.perform
import com.yandex.passport.data.network.ClientTokenRequest
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.core.accounts.AccountsManager
import com.yandex.passport.internal.credentials.ClientCredentials
import com.yandex.passport.internal.database.AccountsDatabase
import com.yandex.passport.internal.database.DatabaseHelper
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.network.mappers.EnvironmentMapper
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.push.PushRegistrationScheduler
import com.yandex.passport.internal.push.PushStore
import com.yandex.passport.internal.report.ClientTokenFailureEvent
import com.yandex.passport.internal.report.ClientTokenSuccessEvent
import com.yandex.passport.internal.report.IntParam
import com.yandex.passport.internal.report.ReportParam
import com.yandex.passport.internal.report.reporters.AuthReporter
import com.yandex.passport.internal.report.reporters.ReportTarget
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

class ObtainClientTokenUseCase(
    dispatchers: CoroutineDispatchers,
    private val properties: PassportProperties,
    private val database: DatabaseHelper,
    private val accountsRepository: AccountsManager,
    private val apiClient: GetClientOrMasterTokenByMasterTokenRequest,
    private val tokenStorage: AccountsDatabase,
    private val pushRegistrar: PushRegistrationScheduler,
    private val reporter: AuthReporter,
    private val pushStore: PushStore,
    private val environmentMapper: EnvironmentMapper
) : UseCase<ClientTokenParams, Result<ClientToken>>(dispatchers.io) {

    override suspend fun execute(params: ClientTokenParams): Result<ClientToken> {
        val environment = params.masterAccount.uid().environment
        // If neither the params nor the properties give credentials, LoginFailedException is
        // thrown out of execute instead of being returned as a failed Result.
        val credentials =
            params.clientCredentials ?: properties.credentialsFor(environment) ?: throw LoginFailedException(environment)

        return if (params.forceNew) {
            requestClientToken(params.masterAccount, credentials, properties)
        } else {
            fetchClientTokenOrFallback(params.masterAccount, credentials, properties)
        }
    }

    /**
     * Tries the stored token for this uid and client id first. A missing row is turned into
     * CommonException, so it takes the same path as a read failure and falls through to the
     * network.
     */
    suspend fun fetchClientTokenOrFallback(account: MasterAccount, credentials: ClientCredentials,
                                           properties: PassportProperties): Result<ClientToken> {
        // A timeout counts as a failure, any other cancellation is passed on
        val storedToken = runCatching {
            database.getClientToken(account.uid(), credentials.clientId) ?: throw CommonException()
        }.onFailure { if (it is CancellationException && it !is TimeoutCancellationException) throw it }
        // Any stored-token failure other than a rethrown cancellation is dropped here, and only
        // the network result is returned.
        if (storedToken.isSuccess) return storedToken
        // getOrThrow inside runCatching wraps the request's failure again, so the outcome matches
        // the Result from requestClientToken.
        return runCatching { requestClientToken(account, credentials, properties).getOrThrow() }
    }

    /**
     * Always goes to the network, and both the forceNew path and the fallback path end here.
     */
    suspend fun requestClientToken(
        account: MasterAccount,
        credentials: ClientCredentials,
        properties: PassportProperties
    ): Result<ClientToken> {
        val environment = account.uid().environment
        val clientTokenRequest = ClientTokenRequest(
            environment = environmentMapper.map(environment),
            locationId = account.locationId(),
            masterToken = account.masterToken(),
            clientId = credentials.clientId,
            clientSecret = credentials.clientSecret,
            sdkClientId = properties.clientId,
            sdkClientSecret = properties.clientSecret
        )

        // A failure in the call or in building ClientToken skips onSuccess and goes to onFailure,
        // which only reports and then passes the failure on.
        return apiClient.perform(clientTokenRequest)
            .mapCatching {
                ClientToken(
                    value = it.accessToken,
                    decryptedClientId = credentials.clientId
                )
            }
            .onSuccess {
                // The value reported is the uid's value as a string.
                val environmentAsString = account.uid().value.toString()
                reporter.report(ClientTokenSuccessEvent, ReportParam(environmentAsString, 3))
                tokenStorage.store(account.uid(), it)

                val uid = account.uid()
                // The flag is set before scheduling, so registration is scheduled only on the
                // first successful token for each uid while the flag stays set.
                if (!pushStore.isRegistered(uid)) {
                    pushStore.setRegistered(uid, true)
                    pushRegistrar.scheduleRegistration(uid)
                }
            }
            .onFailure { error ->
                val errorMessage = error.message.toString()
                val environmentAsString = account.uid().value.toString()
                reporter.report(ClientTokenFailureEvent,
                    IntParam(errorMessage, 20, false),
                    ReportParam(environmentAsString, 3))
                // Only CommonException failures are also reported against the account, and other
                // errors go only to analytics.
                if (error is CommonException) {
                    accountsRepository.reportError(account, ReportTarget.GET_CLIENT_TOKEN)
                }
            }
    }
}
