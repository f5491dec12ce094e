/*
 * Loads the account info for a known master token by running the repository's fetch-account use
 * case with the given environment and analytics value and fixed 0L and 0 arguments; getOrThrow
 * rethrows any failure.
 */
package com.yandex.passport.internal.account

import com.yandex.passport.api.PassportAccount
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.usecase.MasterTokenAccountParams

internal class FetchAccountInfo(
    private val repository: AccountRepository,
    private val environment: Environment,
    private val masterToken: MasterToken,
    private val analyticsFromValue: AnalyticsFromValue
) {
    suspend operator fun invoke(): PassportAccount {
        return repository.fetchAccountUseCase
            .execute(MasterTokenAccountParams(environment, 0L, masterToken, 0, analyticsFromValue))
            .getOrThrow()
    }
}
