// Stand-in: the sign-in SDK's GetAccountsUseCase (the stored accounts that pass a filter), not in the tree; constructor + run: no account here.
package com.yandex.passport.internal.usecase

import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.account.AccountsSnapshot
import com.yandex.passport.internal.entities.Filter

class GetAccountsUseCase {
    suspend fun run(request: AccountsRequest): AccountsResult = AccountsResult(AccountsSnapshot(emptyList()), emptyList())
}

/** Stand-in: the request of GetAccountsUseCase: the filter and whether every account is listed. */
class AccountsRequest(val filter: Filter, val showAllAccounts: Boolean)

/** Stand-in: what GetAccountsUseCase answers: the snapshot read and the master accounts that pass. */
class AccountsResult(val snapshot: AccountsSnapshot, val masterAccounts: List<ModernAccount>)
