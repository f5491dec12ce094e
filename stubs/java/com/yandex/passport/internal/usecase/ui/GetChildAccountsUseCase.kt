// Stand-in: the sign-in SDK's GetChildAccountsUseCase (the child accounts of an account), not in the tree; constructor + run: no child account here.
package com.yandex.passport.internal.usecase.ui

import android.accounts.Account
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Filter

class GetChildAccountsUseCase {
    suspend fun run(params: ChildAccountsParams): Result<List<Account>> = Result.success(emptyList())
}

/** Stand-in: the request of GetChildAccountsUseCase. */
class ChildAccountsParams(val accountName: String, val environment: Environment, val filter: Filter)
