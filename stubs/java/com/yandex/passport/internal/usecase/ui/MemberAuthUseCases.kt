// Stand-in: the sign-in SDK's use cases that find a master account by uid and sign a family member in through it, not in the tree; constructor + run only: no account, and the sign-in fails (there is no sign-in service here).
package com.yandex.passport.internal.usecase.ui

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.Uid

/** Stand-in: finds a stored master account by its uid. */
class GetMasterAccountByUidUseCase {
    suspend fun run(params: GetMasterAccountByUidParams): ModernAccount? = null
}

/** Stand-in: GetMasterAccountByUidUseCase's request. */
class GetMasterAccountByUidParams(val uid: Uid?)

/** Stand-in: signs a family member in through its master account. */
class AuthorizeMemberUseCase {
    suspend fun run(params: AuthorizeMemberParams): Result<MasterAccount> =
        Result.failure(IllegalStateException("No sign-in service"))
}

/** Stand-in: AuthorizeMemberUseCase's request. */
class AuthorizeMemberParams(
    val loginedUid: Uid,
    val masterUid: Uid?,
    val authorizedWithUid: Uid,
    val authorizedWithMasterToken: MasterToken,
    val slothEnvironment: Environment,
    val clientId: Any?,
)
