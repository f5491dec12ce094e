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
    @JvmField val accountsSaver = AccountsSaver()
    @JvmField val eventReporter = LoginReporter()
    @JvmField val clientTokenStorage = ClientTokenStorage()

    /** Saves an account in the system's account store: no sign-in service here, nothing is saved. */
    class AccountsSaver {
        fun save(account: com.yandex.passport.internal.ModernAccount, trigger: Any?, notify: Boolean): com.yandex.passport.internal.ModernAccount =
            throw MessagePassportException("no sign-in service")
    }

    /** The login's analytics: nothing is reported here. */
    class LoginReporter {
        fun reportLogin(uid: Long, plusUid: Long?, hasMasterToken: Boolean, from: Any?, locationId: Long?) {}
    }

    /** The client tokens of the accounts: nothing is stored here. */
    class ClientTokenStorage {
        fun putClientToken(uid: com.yandex.passport.internal.entities.Uid, token: com.yandex.passport.internal.entities.ClientToken) {}
    }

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

        /** The client's credentials: no sign-in service here, so there are none. */
        val credentials: com.yandex.passport.internal.credentials.ClientCredentials
            get() = throw MessagePassportException("no sign-in service")

        /** The application's details (its package name and version): none without the sign-in service. */
        val applicationDetailsProvider: Any
            get() = throw MessagePassportException("no sign-in service")

        val analyticsParamsProvider = AnalyticsParamsProvider()
        val requestFactory = RequestFactory()

        /** Sends a request and parses its answer: no sign-in service here. */
        fun execute(request: Any?, parser: Any?): MasterToken = throw MessagePassportException("no sign-in service")

        /** The analytics parameters of a request: none here. */
        class AnalyticsParamsProvider {
            fun getParams(packageName: String?, version: String?): Map<String, String> = emptyMap()
        }

        /** Builds a request from its parameters: the parameters themselves here. */
        class RequestFactory {
            fun create(request: Any?): Any? = request
        }
    }
}
