package com.yandex.passport.internal.usecase

import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.domain.UseCase
import com.yandex.passport.internal.core.accounts.AccountsDataProvider
import com.yandex.passport.internal.entities.Uid

/**
 * The location id of the account with the given uid, as its user info carries it: a failure when
 * no such account is on the device (AccountNotFoundException) or its user info has none.
 */
class GetLocationIdUseCase(
    dispatchers: CoroutineDispatchers,
    private val accountsRetriever: AccountsDataProvider,
) : UseCase<Uid, Result<Long>>(dispatchers.getIo()) {

    override suspend fun execute(params: Uid): Result<Long> = runCatching {
        val account = accountsRetriever.getAccounts().findAccount(params) ?: throw AccountNotFoundException(params)
        account.userInfo.locationId ?: throw IllegalStateException("No location id for $params")
    }
}
