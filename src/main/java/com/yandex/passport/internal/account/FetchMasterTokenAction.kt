/*
 * Exchanges a login and password for a master token with the environment's backend client, then
 * stores the resulting account through the store-account use case with the caller's type and
 * analytics value.
 */
package com.yandex.passport.internal.account

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.usecase.MasterTokenAccountParams

internal class FetchMasterTokenAction(
    private val repository: AccountRepository,
    private val environment: Environment,
    private val login: String,
    private val password: String,
    private val type: Int,
    private val analyticsFromValue: AnalyticsFromValue
) {
    suspend operator fun invoke(): Result<MasterAccount> {
        // The token request runs first, as an argument, so if it throws, nothing is stored and the
        // exception escapes instead of becoming a failed Result.
        return repository.storeAccountUseCase
            .execute(
                MasterTokenAccountParams(
                    environment, 0L, repository.clientChooser.getBackendClient(environment).requestMasterToken(
                        login, password
                    ), type,
                    analyticsFromValue
                )
            )
    }
}
