// Stand-in: the sign-in SDK's account component (its account use cases and backend clients), not in the tree; every call answers failure / no account (no sign-in service here).
package com.yandex.passport.internal.account

import com.yandex.passport.api.PassportAccount
import com.yandex.passport.api.exception.MessagePassportException
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.usecase.MasterTokenAccountParams

class AccountRepository {
    val storeAccountUseCase = AccountUseCase<MasterAccount>()
    val fetchAccountUseCase = AccountUseCase<PassportAccount>()
    val clientChooser = ClientChooser()

    class AccountUseCase<T> {
        suspend fun execute(params: MasterTokenAccountParams): Result<T> =
            Result.failure(MessagePassportException("no sign-in service"))
    }

    class ClientChooser {
        fun getBackendClient(environment: Environment) = BackendClient()
    }

    class BackendClient {
        fun requestMasterToken(login: String, password: String): MasterToken =
            throw MessagePassportException("no sign-in service")
    }
}
