/*
 * Obtains a master token for a login and password tied to an existing track id, then stores it as
 * an account. The caller's integer type is converted to a provider code for the request and also
 * kept as the stored account's type. The request also carries the client id and secret and
 * analytics parameters built from the package name and version. TrackIdMasterTokenParser reads the
 * token from the response.
 */
package com.yandex.passport.internal.account

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.common.PackageAppInfo
import com.yandex.passport.internal.network.client.TrackIdMasterTokenParser
import com.yandex.passport.internal.network.requester.MasterTokenByTrackIdRequest
import com.yandex.passport.internal.usecase.MasterTokenAccountParams
import app.input3.Converters

internal class FetchMasterTokenByTrackId(
    private val repository: AccountRepository,
    private val environment: Environment,
    private val login: String,
    private val password: String,
    private val type: Int,
    private val trackId: String
) {
    suspend operator fun invoke(): Result<MasterAccount> {
        val client = repository.clientChooser.getBackendClient(environment)
        val providerCode = Converters.toProviderCode(type)
        val credentials = client.credentials
        // This is the same PackageAppInfo cast as in the credentials flow, so a different
        // details-provider implementation fails with ClassCastException.
        val appInfo = client.applicationDetailsProvider as PackageAppInfo
        val analyticalParams = client.analyticsParamsProvider.getParams(
            appInfo.applicationPackageName(),
            appInfo.applicationVersion()
        )
        // Execution and parse errors are thrown from here, so they bypass the Result returned
        // below.
        val masterToken: MasterToken = client.execute(
            client.requestFactory.create(
                MasterTokenByTrackIdRequest(
                    credentials.clientId, credentials.clientSecret,
                    login, providerCode, password, trackId, analyticalParams, 0
                )
            ),
            TrackIdMasterTokenParser
        )
        return repository.storeAccountUseCase
            .execute(
                MasterTokenAccountParams(
                    environment,
                    0L,
                    masterToken,
                    type,
                    AnalyticsFromValue.TRACK_ID
                )
            )
    }
}
