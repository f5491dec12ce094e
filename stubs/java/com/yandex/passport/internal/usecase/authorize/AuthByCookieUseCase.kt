// Stand-in: the sign-in SDK's AuthByCookieUseCase (use case: sign-in by a web cookie), not in the tree; execute/flow only, each failing: there is no sign-in service here.
package com.yandex.passport.internal.usecase.authorize

import com.yandex.passport.internal.account.MasterAccount

open class AuthByCookieUseCase() {
    /** The constructor the DI component calls; it keeps nothing. */
    constructor(a0: Any?, a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?) : this()

    suspend fun execute(params: AuthorizeByCookieUseCase.Params): Result<MasterAccount> = Result.failure(IllegalStateException("No sign-in service"))

    suspend fun flow(params: AuthorizeByCookieUseCase.Params): Result<MasterAccount> = execute(params)
}
