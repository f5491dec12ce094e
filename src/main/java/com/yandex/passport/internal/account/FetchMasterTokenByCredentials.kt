/*
 * Obtains a master token for a mail account from its IMAP and SMTP settings and stores it as an
 * account. The backend client supplies the client id and secret. Through its application details,
 * it also supplies the package name and version that build the analytics parameters. These values
 * and every mail setting from the params go into one request, and GimapMasterTokenParser turns the
 * response into the token. The token is then handed to the store-account use case.
 */
package com.yandex.passport.internal.account

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.GimapAccountParams
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.common.PackageAppInfo
import com.yandex.passport.internal.network.client.GimapMasterTokenParser
import com.yandex.passport.internal.network.requester.CreateMasterTokenByCredentialsRequest
import com.yandex.passport.internal.usecase.MasterTokenAccountParams

class FetchMasterTokenByCredentials(
    private val repository: AccountRepository,
    private val environment: Environment,
    private val params: GimapAccountParams
) {
    suspend operator fun invoke(): Result<MasterAccount> {
        val client = repository.clientChooser.getBackendClient(environment)
        val credentials = client.credentials
        // The cast requires the client's details provider to be a PackageAppInfo, and any other
        // implementation throws ClassCastException here.
        val appInfo = client.applicationDetailsProvider as PackageAppInfo
        val analyticalParams = client.analyticsParamsProvider.getParams(
            appInfo.applicationPackageName(),
            appInfo.applicationVersion()
        )
        val masterToken: MasterToken = client.execute(
            client.requestFactory.create(
                CreateMasterTokenByCredentialsRequest(
                    credentials.clientId,
                    credentials.clientSecret,
                    analyticalParams,
                    params.imapHost,
                    params.imapPort,
                    params.imapLogin,
                    params.imapPassword,
                    params.imapSsl,
                    params.smtpHost,
                    params.smtpPort,
                    params.smtpLogin,
                    params.smtpPassword,
                    params.smtpSsl,
                    params.email
                )
            ),
            GimapMasterTokenParser
        )
        // The stored account gets the fixed type 11 and the GIMAP analytics value, not values
        // supplied by the caller.
        return repository.storeAccountUseCase
            .execute(
                MasterTokenAccountParams(
                    environment,
                    0L,
                    masterToken,
                    11,
                    AnalyticsFromValue.GIMAP
                )
            )
    }
}
