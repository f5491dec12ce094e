/*
 * Signs in with stored user credentials in two steps: it starts an authorization for the login to
 * get a track id. Then, when the backend offers password sign-in, it completes the sign-in through
 * the password use case with that track.
 */
package com.yandex.passport.internal.account

import com.yandex.passport.api.exception.LoginFailedException
import com.yandex.passport.data.exceptions.PassportApiException
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.entities.UserCredentials
import com.yandex.passport.internal.network.response.AuthMethod
import com.yandex.passport.internal.usecase.AuthStartParams
import com.yandex.passport.internal.usecase.authorize.PasswordAuthParams

internal class AuthorizeWithCredentialsAction(
    private val credentials: UserCredentials,
    private val component: AccountRepository,
    private val analyticsFromValue: AnalyticsFromValue
) {
    suspend operator fun invoke(): Result<MasterAccount> {
        val environment = credentials.environment
        val api = component.clientChooser.getBackendClient(environment)
        // Without client credentials for the environment, no request is sent, and the failure is
        // thrown rather than wrapped in the returned Result.
        val tokenProvider = component.credentialsProvider.getCredentials(environment)
            ?: throw LoginFailedException(environment)
        val params = AuthStartParams(environment, null)
        // The start-param use case is evaluated as an argument, so getOrThrow rethrows its failure
        // before the backend call is made.
        val response = api.startAuthorization(
            credentials.login,
            false,
            false,
            tokenProvider,
            component.startParamUseCase.execute(params).getOrThrow(),
            null,
            null
        )
        val trackId = response.trackId
        // All three conditions must hold. For example, a successful start that offers only other
        // methods still falls through to the throw below.
        if (response.success && trackId != null && response.authMethods.contains(AuthMethod.PASSWORD)) {
            return component.passwordAuthUseCase.execute(
                PasswordAuthParams(
                    environment, trackId, credentials.password,
                    credentials.avatarUrl, analyticsFromValue
                )
            )
        }
        // The message is the first backend error, or the fixed text when errors is null.
        throw PassportApiException(response.errors?.get(0) ?: "start failed")
    }
}
